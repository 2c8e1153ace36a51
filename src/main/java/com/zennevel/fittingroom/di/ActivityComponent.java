package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.ui.ShareActivity;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment;

/**
 * Member injection for the screens whose inject hook takes an ActivityComponent. The user component
 * (see FittingRoomComponent) implements it.
 */
public interface ActivityComponent {
    void inject(ShareActivity shareActivity);

    void inject(ExpertDetailFragment expertDetailFragment);
}
