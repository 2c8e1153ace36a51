/*
 * Shows the avatar dressed in the current cover outfit. Once the view exists, OutfitGetCover
 * fetches the cover, ModelMapper turns its image info into layer images, and SynthesizeBitmap
 * composes those into one bitmap that is set on image_body; the composition starts only inside the
 * cover's success callback.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetCover;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import javax.inject.Inject;

/**
 * The avatar wearing the user's cover outfit: the cover's layers are composed into one bitmap.
 */
public class MedelNewFragment extends AppBaseFragment {

    @Inject
    SynthesizeBitmap synthesizeBitmap;
    @Inject
    OutfitGetCover outfitGetCover;

    @Override
    protected int getTitleResId() {
        return R.string.title_my_model;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_medel_new;
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        // Both interactors come from the user component rather than the app component.
        userComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A cast, so image_body must be an ImageView in fragment_medel_new.
        ImageView imageBody = (ImageView) view.findViewById(R.id.image_body);
        outfitGetCover.execute(cover -> synthesizeBitmap
                .setLayerImage(ModelMapper.toOutfitLayerImage(cover.getImage_info()))
                .execute(imageBody::setImageBitmap));
    }
}
