/*
 * Checks that a JSON array of home feed elements, passed through GsonConverterFactory's response
 * body converter with HomePageDeserializer registered for GetHomePageCollocationsResponse, comes
 * back as a list whose items carry the model picked by each element's type field. The body is
 * built in memory, so no server or network is needed.
 */
package com.zennevel.fittingroom.data.internal.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zennevel.fittingroom.domain.model.home.GetHomePageCollocationsResponse;
import com.zennevel.fittingroom.domain.model.home.HomePageDeserializer;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A home feed answer read into its models through the converter and deserializer that ApiClient registers. */
@RunWith(RobolectricTestRunner.class)
public class GsonConverterFactoryTest {

    @Test
    public void homeFeedAnswerIsReadByItsType() throws Exception {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(GetHomePageCollocationsResponse.class, new HomePageDeserializer())
                .create();
        // Three elements cover three cases: a collocation with a nested spus list, a
        // spu_card_list_v3 card, and a banner. The assertions expect the banner to yield null data
        // and item type 0.
        String json = "[{\"type\":\"collocation\",\"data\":{\"collocation_id\":7,\"spus\":[{\"id\":3,\"title\":\"衬衫\",\"haoda_price\":19900}]}},"
                + "{\"type\":\"spu_card_list_v3\",\"data\":{\"id\":5,\"title\":\"新品\",\"show_type\":2}},"
                + "{\"type\":\"banner\",\"data\":{}}]";

        // The type token carries the full List<GetHomePageCollocationsResponse> type, but convert
        // returns Object. The cast only restores the generic type that the token already named.
        @SuppressWarnings("unchecked")
        List<GetHomePageCollocationsResponse> items = (List<GetHomePageCollocationsResponse>) GsonConverterFactory.create(gson)
                .responseBodyConverter(new TypeToken<List<GetHomePageCollocationsResponse>>() { }.getType(), new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));

        assertEquals(3, items.size());
        // The data field is declared loosely, so each item is cast to the class the deserializer
        // should have picked. A wrong pick throws ClassCastException here instead of failing an
        // assertion.
        GetHomePageCollocationsResponse.Collocation collocation = (GetHomePageCollocationsResponse.Collocation) items.get(0).data;
        assertEquals(GetHomePageCollocationsResponse.TYPE_COLLOCATION, items.get(0).getItemType());
        assertEquals(7, collocation.getCollocation_id());
        assertEquals(19900, collocation.getSpus().get(0).getHaoda_price());
        assertTrue(items.get(1).data instanceof GetHomePageCollocationsResponse.Card);
        assertEquals(GetHomePageCollocationsResponse.TYPE_SPU_CARD, items.get(1).getItemType());
        assertEquals("新品", ((GetHomePageCollocationsResponse.Card) items.get(1).data).title);
        // The banner still yields an item, since the size is 3, but with null data and item type
        // 0. So an element the deserializer does not map leaves the rest of the list intact.
        assertNull(items.get(2).data);
        assertEquals(0, items.get(2).getItemType());
    }
}
