package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundFragment;

/**
 * Member injection for the screens whose inject hook takes a UiComponent. The user component (see
 * FittingRoomComponent) implements it.
 */
public interface UiComponent {
    void inject(OrderRefundFragment orderRefundFragment);
}
