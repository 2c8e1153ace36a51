/*
 * Declares six head-image lookups, one per view side from front to bottom. Each takes the same
 * BodyDecor and emits a Bundle of HeadImage through an RxJava Observable, so callers differ only
 * in which method they pick.
 */
package com.zennevel.fittingroom.domain.executor;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.Observable;

public interface HeadImageApi {
    Observable<Bundle<HeadImage>> getHeadImageFront(BodyDecor bodyDecor);

    Observable<Bundle<HeadImage>> getHeadImageBack(BodyDecor bodyDecor);

    Observable<Bundle<HeadImage>> getHeadImageLeft(BodyDecor bodyDecor);

    Observable<Bundle<HeadImage>> getHeadImageRight(BodyDecor bodyDecor);

    Observable<Bundle<HeadImage>> getHeadImageTop(BodyDecor bodyDecor);

    Observable<Bundle<HeadImage>> getHeadImageBottom(BodyDecor bodyDecor);
}
