/*
 * Declares body-measurement operations as an interface in which each method returns an RxJava 2
 * Observable, so results and failures reach callers through subscription rather than as return
 * values; the interface holds no state and fixes no order of calls.
 */
package com.zennevel.fittingroom.domain.executor;

import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyEvaluation;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

import io.reactivex.Observable;

public interface BodyMeasureApi {
    Observable<BodyEvaluation> getBodyEvaluation();


    Observable<UserBody> updateUserBody(final UserBody userBody);

    Observable<UserBody> updateUserBodyWithFlag(final UserBody userBody, boolean height);

    Observable<UserBody> getUserBody();

    Observable<UserBody> getUserBodyByFlag(final boolean partition);

    Observable<UserBody> getLatestUserBody();

    Observable<UserBody> saveBodyInfo(final BodyBasic bodyBasic, BodyDecor bodyDecor);

    /**
     * Both parameters are boolean, so passing them in the wrong order still compiles; forceNetwork
     * comes first and partition second.
     */
    Observable<UserBody> getUserBodyWithFlags(boolean forceNetwork, final boolean partition);

    Observable<BodyDesc> getBodyDesc();

    Observable<EmptyResult> submitBodyEvaluation(final BodyEvaluation bodyEvaluation);
}
