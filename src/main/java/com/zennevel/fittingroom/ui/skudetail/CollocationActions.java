package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.model.collocation.Collocation;

/**
 * What a collocation card asks of the screen that holds it.
 */
public interface CollocationActions {
    void onCollocationSave(Collocation collocation);

    void onCollocationOpen(Collocation collocation);

    void onCollocationSelected(int collocationId);

    void onCollocationFollowToggle(Collocation collocation);

    void onOwnerClick(Collocation collocation);
}
