/*
 * User body model operations: loading the default description and the current body, predicting a
 * body from basics and decor, saving, and resetting. Each result arrives through an Observable.
 */
package com.zennevel.fittingroom.domain.service;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

import io.reactivex.Observable;

public interface UserBodyService {
    Observable<BodyDesc> getDefaultBodyDesc();

    Observable<UserBody> getUserBody();

    /**
     * Returns a predicted UserBody built from the basics and decor. Storing it is a separate step
     * through saveUserBody.
     */
    Observable<UserBody> predictUserBody(BodyBasic bodyBasic, BodyDecor bodyDecor);

    Observable<UserBody> saveUserBody(UserBody userBody);

    Observable<UserBody> resetBodyData();

}
