/*
 * Asynchronous lookups of head appearance options (hair style, hair color, skin color, face
 * shape). Each lookup is built from the same BodyDecor and returns a Bundle of HeadImage.
 */
package com.zennevel.fittingroom.domain.service;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.Observable;

public interface HeadImageRepo {
    Observable<Bundle<HeadImage>> getHairStyles(BodyDecor decor);

    Observable<Bundle<HeadImage>> getHairColors(BodyDecor decor);

    Observable<Bundle<HeadImage>> getSkinColors(BodyDecor decor);

    Observable<Bundle<HeadImage>> getFaceShapes(BodyDecor decor);
}
