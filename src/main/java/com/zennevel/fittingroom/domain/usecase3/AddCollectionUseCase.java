/*
 * Sends an add-collection request through the CollocationApi and, for each response it emits, may
 * post an EventBus event chosen by the collection type. Callers set collectionId, collectionType
 * and favourite with chainable setters before buildObservable runs, because the request arguments
 * are read at build time. The event step reads collectionType, collectionId and shouldPost later,
 * when each response arrives. It takes the favourite flag from the response, not from the
 * favourite field. postEvent is static, so other code can post the same events without an
 * instance.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.AddCollectionResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCollectionUseCase extends RepositoryBackedInteractor<AddCollectionResponse> {

    /**
     * These type codes choose the event that postEvent sends. TYPE_SET and TYPE_SPU post
     * nothing.
     */
    public static final int TYPE_SET = 2;
    public static final int TYPE_SPU = 101;
    /**
     * A type of 201 makes postEvent post a CollectionChangedEvent that carries the id and flag.
     */
    public static final int TYPE_COLLOCATION = 201;
    /**
     * A type of 301 makes postEvent post a LocalFavouriteEvent instead.
     */
    public static final int TYPE_NOTE = 301;

    /**
     * With the defaults of 0, 0 and false, the request is addCollection(0, 0, false). postEvent(0,
     * ...) then posts nothing, since 0 matches no event case.
     */
    int collectionId;
    int collectionType;
    boolean favourite;
    /**
     * Posting is on by default. Call setShouldPost(false) to receive the response without any
     * EventBus side effect.
     */
    boolean shouldPost = true;

    public AddCollectionUseCase setShouldPost(boolean shouldPost) {
        this.shouldPost = shouldPost;
        return this;
    }

    /**
     * The four dependencies go to the superclass, and the CollocationApi becomes the repository
     * that buildObservable calls.
     */
    @Inject
    public AddCollectionUseCase(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    public Observable<AddCollectionResponse> buildObservable() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("collection_id", collectionId);
            jsonObject.put("collection_type", collectionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // doOnNext runs the event step as a side effect and passes each response on unchanged to
        // subscribers.
        return repository.addCollection(collectionId, collectionType, favourite).doOnNext(new Consumer<AddCollectionResponse>() {
            @Override
            public void accept(AddCollectionResponse addCollectionResponse) throws Exception {
                handleResponse(addCollectionResponse);
            }

            public void handleResponse(AddCollectionResponse response) throws Exception {
                // The outer fields are read at emission time, so a setter called after building
                // still changes what is posted.
                if (shouldPost)
                    postEvent(collectionType, collectionId, response.isFavourite());
            }
        });
    }


    /**
     * 此处统一发送事件
     */
    public static void postEvent(int type, int id, boolean fav) {
        // Any value other than TYPE_COLLOCATION or TYPE_NOTE posts nothing. The default
        // label falls through into the TYPE_SET break.
        switch (type) {
            case TYPE_COLLOCATION: {
                EventBus.getDefault().post(new com.zennevel.fittingroom.domain.event.CollectionChangedEvent(id, fav));
            }
            // Without this break, the 201 case would fall into the 301 case and also post a
            // LocalFavouriteEvent.
            break;
            case TYPE_NOTE: {
                EventBus.getDefault().post(new LocalFavouriteEvent(id, fav));
            }
            break;
            default:
            case TYPE_SET: {
                break;
            }
        }
    }

    /**
     * Mutable event posted for type 301. Its setters return this for chaining.
     */
    public static class LocalFavouriteEvent {
        int collectionId;
        boolean favourite;

        public LocalFavouriteEvent(int collectionId, boolean favourite) {
            this.collectionId = collectionId;
            this.favourite = favourite;
        }

        public int getCollectionId() {
            return collectionId;
        }

        public LocalFavouriteEvent setCollectionId(int collectionId) {
            this.collectionId = collectionId;
            return this;
        }


        public boolean getFavourite() {
            return favourite;
        }

        public LocalFavouriteEvent setFavourite(boolean favourite) {
            this.favourite = favourite;
            return this;
        }
    }

    /**
     * The id is used both as the request argument and as the id in the posted event.
     */
    public AddCollectionUseCase setCollectionId(int collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public AddCollectionUseCase setCollectionType(int collectionType) {
        this.collectionType = collectionType;
        return this;
    }

    public AddCollectionUseCase setFavourite(boolean favourite) {
        this.favourite = favourite;
        return this;
    }
}
