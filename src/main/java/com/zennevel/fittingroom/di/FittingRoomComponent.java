/*
 * Declares the user-level component type by combining five narrower injection interfaces with its
 * own extra inject overloads. An object held as any parent type can still be passed where another
 * parent type is expected, since it implements all of them. Each inject call fills the passed
 * object's injected fields from the user graph and returns nothing, so it has to run before that
 * object reads any injected field. Which overload runs is chosen by the argument's compile-time
 * type.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.base.update2.UpdateManager;
import com.zennevel.base.view.BaseView;
import com.zennevel.fittingroom.adapter.CollectionTopicAdapter;
import com.zennevel.fittingroom.helper.UserBodyHelper;
import com.zennevel.fittingroom.ui.BrandItems.BrandItemsActivity;
import com.zennevel.fittingroom.ui.BrandLibAct;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.PicturePickerFragment;
import com.zennevel.fittingroom.ui.discount.DiscountNagivatorSelectPopupWindow;
import com.zennevel.fittingroom.ui.dressingbox.BoxOrderSuccessFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderAllPayFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonSuccessFragment;
import com.zennevel.fittingroom.ui.index.TopicAdapter;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader;
import com.zennevel.fittingroom.ui.lottery.ThirdHtmlLoader;
import com.zennevel.fittingroom.ui.mine.InviteDetailActivity;
import com.zennevel.fittingroom.ui.mine.MessageFragment;
import com.zennevel.fittingroom.ui.notes.NotesFragment;
import com.zennevel.fittingroom.ui.set.SetActivity;
import com.zennevel.fittingroom.ui.set.SetAdapter;
import com.zennevel.fittingroom.ui.set.SetWithBannerActivity;
import com.zennevel.fittingroom.ui.spudetail.ShareChoosePopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailBoxItemView;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow;
import com.zennevel.fittingroom.ui.topic.CollocationPopupWindow;
import com.zennevel.fittingroom.ui.topic.TopicDetailContentAdapter;
import com.zennevel.fittingroom.ui.vip.VipZoneActivity;
import com.zennevel.fittingroom.ui.welcome.MedelWelcomeAct;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeStep2Activity;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleStep1Act;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleStep2Act;
import com.zennevel.fittingroom.ui.wishlist.SetWishListFragment;
import com.zennevel.fittingroom.util.ImageComposer;
import com.zennevel.fittingroom.versionupdate.VersionUpdateChecker;

/**
 * The user component: what getUserComponent hands out. One object serves every name the screens
 * use for it (AppComponent2, UserComponent, FragmentComponent, ActivityComponent, UiComponent),
 * and it also fills the objects that ask the app component for members that only the user graph
 * can build.
 */
public interface FittingRoomComponent
        extends AppComponent2, UserComponent, FragmentComponent, ActivityComponent, UiComponent {
    /**
     * Takes an UpdateManager from the base package, so objects outside the fittingroom packages
     * are injected through this component as well.
     */
    void inject(UpdateManager updateManager);

    void inject(CollectionTopicAdapter collectionTopicAdapter);

    /**
     * These overloads exist only on the combined type: a reference typed as FragmentComponent or
     * ActivityComponent cannot reach them, so the caller needs a FittingRoomComponent.
     */
    void inject(BrandItemsActivity brandItemsActivity);

    void inject(BrandLibAct brandLibAct);

    void inject(DiscountNagivatorSelectPopupWindow discountNagivatorSelectPopupWindow);

    void inject(BoxOrderSuccessFragment boxOrderSuccessFragment);

    void inject(OrderAllPayFragment orderAllPayFragment);

    void inject(OrderRefundReasonSuccessFragment orderRefundReasonSuccessFragment);

    void inject(TopicAdapter topicAdapter);

    void inject(ComplexHtmlLoader complexHtmlLoader);

    void inject(ThirdHtmlLoader thirdHtmlLoader);

    void inject(InviteDetailActivity inviteDetailActivity);

    void inject(NotesFragment notesFragment);

    void inject(SetActivity setActivity);

    void inject(SetAdapter setAdapter);

    void inject(SetWithBannerActivity setWithBannerActivity);

    void inject(ShareChoosePopupWindow shareChoosePopupWindow);

    void inject(SpuDetailBoxItemView spuDetailBoxItemView);

    void inject(SpuMedelPopupWindow spuMedelPopupWindow);

    void inject(CollocationPopupWindow collocationPopupWindow);

    void inject(TopicDetailContentAdapter topicDetailContentAdapter);

    void inject(VipZoneActivity vipZoneActivity);

    void inject(MedelWelcomeAct medelWelcomeAct);

    void inject(NameWelcomeActivity nameWelcomeActivity);

    void inject(NameWelcomeStep2Activity nameWelcomeStep2Activity);

    void inject(ChooseStyleStep1Act chooseStyleStep1Act);

    void inject(ChooseStyleStep2Act chooseStyleStep2Act);

    void inject(SetWishListFragment setWishListFragment);

    void inject(ImageComposer imageComposer);

    void inject(VersionUpdateChecker versionUpdateChecker);

    /**
     * Takes a class nested in SetWishListFragment's Adapter; callers pass the container object
     * itself, since members injection fills only the type named here and not the adapter or
     * fragment around it.
     */
    void inject(SetWishListFragment.Adapter.Container container);

    void inject(MainActivity mainActivity);

    void inject(PicturePickerFragment picturePickerFragment);

    /**
     * The type is written fully qualified rather than imported; it names the TakePhotoFragment in
     * the takephoto package.
     */
    void inject(com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment takePhotoFragment);

    void inject(UserBodyHelper userBodyHelper);

    /**
     * When this overload is picked, Dagger fills only the members declared on BaseView and its
     * supertypes, so an object passed with the static type BaseView gets none of a subclass's own
     * injected fields; passing it as its concrete type selects a more specific overload if one
     * exists.
     */
    void inject(BaseView baseView);

    void inject(MessageFragment messageFragment);
}
