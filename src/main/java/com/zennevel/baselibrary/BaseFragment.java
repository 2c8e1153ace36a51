/*
 * Builds pages as fragments stacked inside a BaseActivity: a shared layout wraps the subclass's
 * content with an optional title bar, progress bar and round back button. A stacked page registers
 * with the activity in onCreateView, and the activity's stack decides which page is on top.
 * onResume, onPause and onDestroy use that to drive the onResumeView, onPauseView, onStartView and
 * onStopView hooks of this page and the page below. Pages start from an Intent naming the fragment
 * class, with flags that may reuse a stacked instance. setResult stores a code and data that reach
 * the starting fragment's onActivityResult when this page is removed.
 */
package com.zennevel.baselibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment implements FragmentEventHandler {

    public static final String EXTRA_SAVED_INSTANCE_STATE = "SAVED_INSTANCE_STATE";
    /**
     * These are bits read from the launching Intent's flags in startFragmentForResult: SINGLE_TOP
     * reuses the current top page, and CLEAR_TOP pops back to the newest stacked instance of the
     * class. FLAG_SINGLE_TASK, 3, is both bits together, so it runs both of those branches as well
     * as its own exact-match branch.
     */
    private static final int FLAG_SINGLE_TOP = 1;
    public static final int FLAG_CLEAR_TOP = 2;
    public static final int FLAG_SINGLE_TASK = 3;
    /**
     * Bundle keys under which onSaveInstanceState keeps the pending result for onCreate to
     * restore.
     */
    private static final String SAVE_RESULT_CODE = "save:result_code";
    private static final String SAVE_RESULT_DATA = "save:result_data";
    protected TextView txtTitleRight;
    protected View btnBack;
    protected ImageButton btnLeft;
    protected Unbinder unbinder;
    /**
     * Host activity, set in onCreate only when isInitBaseActivity is true; several lifecycle
     * methods return early when it is null, while isOnTop, popBack and the progress dialog methods
     * require it.
     */
    public BaseActivity mBaseActivity;
    public BaseFragment mBaseFragment;
    /**
     * Application context and screen size in pixels, captured in onCreate.
     */
    public Context context;
    public int screenWidth;
    public int screenHeight;
    protected TextView textTitle;
    protected ViewGroup mContentContainer;
    /**
     * Manager used for show, hide and pop: the one holding this fragment when isVertical, else the
     * child manager; set in onCreateView.
     */
    private FragmentManager mFragmentManager;
    private String mFragmentTag;
    private View mProgressBar;
    /**
     * Result handed back to the starting fragment; it stays 0 unless setResult changes it.
     */
    private int mResultCode = 0;
    private Intent mResultData;
    /**
     * Back stack entry id returned by the commit that added this page; it is -1 before that and
     * again after popBack.
     */
    private int mBackStackId = -1;
    /**
     * Makes onStart call onStartView only the first time; later showings come through onStartView
     * called directly from the page above or from clearTop.
     */
    private boolean mIsOnStartViewCalled = false;
    /**
     * Guards the one-time onStopView of the page below, run on this page's first onResume.
     */
    private boolean mIsOnResumeViewCalled = false;
    /**
     * Set by the first onResume; before that, callResumeView only records a pending request in the
     * next flag, which onResume consumes.
     */
    private boolean mIsOnResumeCalled = false;
    private boolean mCallOnResumeViewAfrerOnResume = false;
    /**
     * Argument flag marking a page started with a request code; checkFragmentResult delivers a
     * result only when it is set.
     */
    private static final String ARGUMENT_START_FRAGMENT_FOR_RESULT =
            "argument:start_fragment_for_result";
    protected View mButtonRoundBack;

    protected abstract int getTitleResId();

    protected int getTitleRightResId() {
        return 0;
    }

    protected int getTitleLeftBtnResId() {
        return 0;
    }

    /**
     * An image button at the right end of the title bar; its click goes to onRightButtonClick.
     */
    protected int getTitleRightButtonResId() {
        return 0;
    }

    protected void onRightButtonClick() {
    }

    /**
     * A second image button, left of the first; its click goes to onRightSecondButtonClick.
     */
    protected int getTitleRightSecondButtonResId() {
        return 0;
    }

    protected void onRightSecondButtonClick() {
    }

    /**
     * Shows the button with the image and click listener when resId is positive; with 0, the
     * default, the button is hidden. For example, a positive getTitleRightButtonResId shows
     * btn_right and routes its clicks to onRightButtonClick.
     */
    private void setTitleButton(View view, int id, int resId, View.OnClickListener listener) {
        ImageButton button = (ImageButton) view.findViewById(id);
        button.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
        if (resId > 0) {
            button.setImageResource(resId);
            button.setOnClickListener(listener);
        }
    }

    protected String getTitle() {
        return null;
    }

    /**
     * Reads txt_title from getView(), so it works only after onCreateView and when the default
     * title bar was inflated.
     */
    public void setTitle(String title) {
        TextView txt_title = (TextView) getView().findViewById(R.id.txt_title);
        txt_title.setText(title);
    }

    protected abstract int getContentViewId();

    /**
     * Returns -1, which isCustomerTitle reads as no custom title layout.
     */
    private int getCustomerTitleViewId() {
        return -1;
    }

    /** Whether the host is a BaseActivity whose page stack this fragment joins. */
    public boolean isInitBaseActivity() {
        return true;
    }

    protected boolean isTitleBarEnabled() {
        return true;
    }

    private boolean isCustomerTitle() {
        return getCustomerTitleViewId() != -1;
    }

    /**
     * Transition ids in the order setCustomAnimations takes them: enter, exit, popEnter, popExit.
     */
    private int[] getAnimationResIds() {
        return new int[]{R.anim.slide_in_left, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_right};
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printLifeCycle("onCreate");
        // Stored as the application context rather than the hosting activity.
        context = getContext().getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // A page that sets isInitBaseActivity false sits in a host that keeps no page stack.
        if (isInitBaseActivity()) {
            // The cast requires the host activity to be a BaseActivity.
            mBaseActivity = (BaseActivity) getActivity();
        }
        mBaseFragment = this;
        // Restores a result set before the fragment was recreated; with no saved data, mResultData
        // stays null.
        if (savedInstanceState != null) {
            mResultCode = savedInstanceState.getInt(SAVE_RESULT_CODE, mResultCode);
            mResultData = savedInstanceState.getParcelable(SAVE_RESULT_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        printLifeCycle("onCreateView");
        // A stacked page uses the manager that holds it, so hide, show and pops act on the page
        // stack; other pages use their child manager.
        mFragmentManager = isVertical() ? getFragmentManager() : getChildFragmentManager();
        if (isVertical()) {
            // getPreviousFragment(null) gives the current top before this page is pushed, so that
            // page gets onPauseView as it is covered. This requires mBaseActivity, that is,
            // isInitBaseActivity true.
            BaseFragment lastFragment = mBaseActivity.getPreviousFragment(null);
            if (lastFragment != null) {
                lastFragment.onPauseView();
            }
            mBaseActivity.pushFragment(this);
        }
        // base_fragment supplies the title, content, progress bar and round back button views that
        // the steps below fill.
        View view = inflater.inflate(R.layout.base_fragment, container, false);
        if (isTitleBarEnabled()) {
            if (!isCustomerTitle()) {
                ViewStub viewStub = (ViewStub) view.findViewById(R.id.default_title_bar);
                viewStub.inflate();

                textTitle = (TextView) view.findViewById(R.id.txt_title);
                // A positive string resource wins; otherwise the text from getTitle, null by
                // default, is used.
                if (getTitleResId() > 0) {
                    textTitle.setText(getTitleResId());
                } else {
                    textTitle.setText(getTitle());
                }

                btnBack = view.findViewById(R.id.btn_back);
                // Back is sent to the host as key events, so it runs the same handling as the
                // hardware back key.
                btnBack.setOnClickListener(v -> sendKeyBackEvent());
                btnBack.setVisibility(isButtonBackEnabled() ? View.VISIBLE : View.GONE);

                txtTitleRight = (TextView) view.findViewById(R.id.txt_right);
                if (getTitleRightResId() > 0) {
                    txtTitleRight.setText(getTitleRightResId());
                    txtTitleRight.setVisibility(View.VISIBLE);
                    txtTitleRight.setOnClickListener(v -> onRightTextClick());
                } else {
                    txtTitleRight.setVisibility(View.GONE);
                }
                // getTitleRightColorId defaults to -1, which leaves the layout's color.
                if (getTitleRightColorId() > 0) {
                    txtTitleRight.setTextColor(getResources().getColor(getTitleRightColorId()));
                }

                btnLeft = (ImageButton) view.findViewById(R.id.btn_left);
                if (getTitleLeftBtnResId() > 0) {
                    btnLeft.setImageResource(getTitleLeftBtnResId());
                    btnLeft.setVisibility(View.VISIBLE);
                    btnLeft.setOnClickListener(v -> onLeftBtnClick());
                } else {
                    btnLeft.setVisibility(View.GONE);
                }
                setTitleButton(view, R.id.btn_right, getTitleRightButtonResId(), v -> onRightButtonClick());
                setTitleButton(view, R.id.btn_right_second, getTitleRightSecondButtonResId(), v -> onRightSecondButtonClick());
            } else {
                ViewGroup grpTitle = (ViewGroup) view.findViewById(R.id.title_container);
                inflater.inflate(getCustomerTitleViewId(), grpTitle);
            }
        } else {
            view.findViewById(R.id.title_container).setVisibility(View.GONE);
        }

        mContentContainer = (ViewGroup) view.findViewById(R.id.content_container);
        // Subclass content is attached inside the content container, which showProgressBar later
        // hides.
        inflater.inflate(getContentViewId(), mContentContainer, true);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mButtonRoundBack = view.findViewById(R.id.button_round_back);
        mButtonRoundBack.setVisibility(isRoundButtonBackEnabled() ? View.VISIBLE : View.GONE);
        mButtonRoundBack.setOnClickListener(v -> onRoundButtonBackClick());

        // With the default id -1, findViewById returns null and nothing changes. A subclass that
        // names its topmost view gets that view's top padding raised by the status bar height; for
        // example, padding 10 with a status bar of 63 becomes 73.
        int firstViewId = getFirstView();
        View firstView = view.findViewById(firstViewId);
        if (firstView != null)
            firstView.setPadding(firstView.getPaddingLeft(), firstView.getPaddingTop() + getStatusBarHeight(), firstView.getPaddingRight(), firstView.getPaddingBottom());
        return view;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when the platform
     * has no such resource.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected int getFirstView() {
        return -1;
    }

    protected void onRoundButtonBackClick() {
        sendKeyBackEvent();
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views annotated for ButterKnife are bound to the full layout; onDestroyView unbinds
        // them.
        unbinder = ButterKnife.bind(this, view);
        printLifeCycle("onViewCreated");
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!mIsOnStartViewCalled) {
            mIsOnStartViewCalled = true;
            onStartView();
        }
    }

    public void onNewIntent(Intent intent) {
    }

    /**
     * Counterpart of onStopView: unhides a page that was hidden when another page was stacked on
     * it, by setting its root view visible and committing a show.
     */
    @CallSuper
    public void onStartView() {
        if (isHidden()) {
            setVisible(true);
            mFragmentManager.beginTransaction().show(this).commit();
        }
    }

    @Override
    public void onResume() {
        printLifeCycle("onResume");
        super.onResume();
        mIsOnResumeCalled = true;
        if (mBaseActivity == null) {
            return;
        }
        // Only the top page gets onResumeView, so a page covered by another stays paused when the
        // activity resumes.
        if (mBaseActivity.isFragmentOnTop(this)) {
            printLifeCycle("isOnTop");
            onResumeView();
            mCallOnResumeViewAfrerOnResume = false;
        }

        // On the first resume, the page below is hidden through onStopView, now that this page
        // covers it.
        if (!mIsOnResumeViewCalled) {
            mIsOnResumeViewCalled = true;
            BaseFragment preFragment = mBaseActivity.getPreviousFragment(this);
            if (preFragment != null) {
                preFragment.onStopView();
            }
        }

        // A callResumeView that came before the first onResume is honoured here; if the top-page
        // branch already ran, it cleared the flag, so the hook is not called twice.
        if (mCallOnResumeViewAfrerOnResume) {
            mCallOnResumeViewAfrerOnResume = false;
            onResumeView();
        }

    }

    private void setVisible(boolean visible) {
        View view = getView();
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Runs onResumeView now if onResume has happened, else defers it to the next onResume.
     */
    public void callResumeView() {
        if (mIsOnResumeCalled) {
            onResumeView();
        } else {
            mCallOnResumeViewAfrerOnResume = true;
        }
    }

    public void onResumeView() {
        Logger.d("onResumeView()!!!!!!!!!!!" + this);
        printLifeCycle("onResumeView");
    }

    public void onPauseView() {
        Logger.d("onPauseView()!!!!!!!!!!!" + this);
        printLifeCycle("onPauseView");
    }

    @Override
    public void onPause() {
        printLifeCycle("onPause");
        if (mBaseActivity == null) {
            super.onPause();
            return;
        }
        // Only when this page is being removed: deliver the result to the starting fragment, then
        // unhide the page below.
        if (isRemoving()) {
            checkFragmentResult();

            //模拟生命周期调用onStart
            BaseFragment preFragment = mBaseActivity.getPreviousFragment(this);
            if (preFragment != null) {
                preFragment.onStartView();
            }
        }
        // Only the top page gets onPauseView; covered pages already got it when they were covered.
        if (mBaseActivity.isFragmentOnTop(this)) {
            onPauseView();
        }
        super.onPause();
    }


    /**
     * Hides the page with a committed transaction unless it is already hidden or being removed;
     * the page above calls it from its first onResume.
     */
    public void onStopView() {
        if (!isHidden() && !isRemoving()) {
            mFragmentManager.beginTransaction().hide(this).commit();
        }
    }

    @Override
    public void onStop() {
        if (isRemoving() && mBaseActivity != null) {
            onStopView();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mBaseActivity == null) {
            super.onDestroy();
            return;
        }
        // Removing this page from the activity's list first makes getPreviousFragment(null) yield
        // the page that becomes top, which then gets onResumeView.
        mBaseActivity.removeFragment(this);
        BaseFragment lastFragment = mBaseActivity.getPreviousFragment(null);
        if (lastFragment != null && isVertical()) {
            lastFragment.onResumeView();
        }
        super.onDestroy();
    }

    /**
     * All input hooks return false by default, meaning not handled; subclasses override them to
     * consume events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Only the first id sticks; later calls are ignored while one is held.
     */
    void setBackStackId(int id) {
        if (mBackStackId < 0) {
            mBackStackId = id;
        }
    }

    protected boolean isOnTop() {
        return mBaseActivity.isFragmentOnTop(this);
    }

    /**
     * Builds the same tag for a given request code in showDialog and dismissDialog, through
     * BaseActivity.makeDialogFragmentTag with -1 as its first argument.
     */
    private String getDialogFragmentTag(int reqCode) {
        return BaseActivity.makeDialogFragmentTag(-1, reqCode);
    }

    @SuppressLint("CommitTransaction")
    public void showDialog(BaseDialogFragment dialog, int reqCode) {
        String tag = getDialogFragmentTag(reqCode);
        // A dialog already showing under this request code is not shown again; a new dialog gets
        // this fragment and reqCode as its target.
        if (getFragmentManager().findFragmentByTag(tag) == null) {
            dialog.setTarget(this, reqCode);
            dialog.show(getFragmentManager().beginTransaction(), tag);
        }
    }

    /**
     * For dialogs that take their own click listeners: the host activity shows it under the
     * request code, without this fragment as the dialog's target.
     */
    public void showDialogNew(BaseDialogFragment dialog, int reqCode) {
        mBaseActivity.showDialogFragment(dialog, reqCode);
    }

    protected void dismissDialog(int reqCode) {
        // Finds the dialog by the tag showDialog used; dismissAllowingStateLoss lets it close even
        // after state has been saved.
        BaseDialogFragment dialog = (BaseDialogFragment) getFragmentManager().findFragmentByTag(getDialogFragmentTag(reqCode));
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onViewCreated; unbinder is null afterwards.
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * A request code of -1 marks a start with no result.
     */
    public void startFragment(Intent intent) {
        startFragmentForResult(intent, -1);
    }

    protected void startFragmentForResult(Intent intent, int requestCode) {
        startFragmentForResult(getHostActivity(), intent, this, requestCode);
    }

    public boolean isButtonBackEnabled() {
        return true;
    }

    public boolean isRoundButtonBackEnabled() {
        return false;
    }

    protected boolean isVertical() {
        return isAddToStack();
    }

    /**
     * Whether the fragment joins the activity's fragment stack (the default of isVertical); tab
     * pages answer false.
     */
    protected boolean isAddToStack() {
        return true;
    }

    protected void onRightTextClick() {
    }

    protected void onLeftBtnClick() {
    }

    protected int getTitleRightColorId() {
        return -1;
    }

    public void finish() {
        sendKeyBackEvent();
    }

    /**
     * Pops every entry above this page's own entry (flag 0 keeps that entry), or only the top
     * entry when the id is unknown, then unhides this page through onStartView.
     */
    public void clearTop() {
        if (mBackStackId >= 0) {
            mFragmentManager.popBackStackImmediate(mBackStackId, 0);
        } else {
            mFragmentManager.popBackStackImmediate();
        }
        onStartView();
    }

    /**
     * Finds or creates the fragment named by the intent's component. For example, with flags 2, a
     * stack of A, B, C and an intent for A's class, the scan from the top finds A, pops back to
     * A's entry so A is on top, and calls A.onNewIntent. With no match, it pops the top entry and
     * adds a fresh instance.
     */
    static void startFragmentForResult(BaseActivity baseActivity, Intent intent, BaseFragment fromFragment, int requestCode) {
        try {
            FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();

            BaseFragment targetFragment = null;
            int flags = intent.getFlags();
            // The component must name a loadable class; a missing class ends in a RuntimeException
            // below.
            Class<?> intentFragmentClass = Class.forName(intent.getComponent().getClassName());

            if (flags > 0) {
                Logger.d("flags:" + flags + "flags & FLAG_SINGLE_TOP:" + (flags & FLAG_SINGLE_TOP) + "flags & FLAG_CLEAR_TOP" + (flags & FLAG_CLEAR_TOP) + "  intent.getComponent().getClassName()：" + intent.getComponent().getClassName());
                // SINGLE_TOP reuses the current top page only when it is an instance of the
                // requested class.
                if ((flags & FLAG_SINGLE_TOP) != 0) {
                    BaseFragment topFragment = baseActivity.getPreviousFragment(null);
                    if (topFragment != null) {
                        if (intentFragmentClass.isInstance(topFragment)) {
                            targetFragment = topFragment;
                        }
                    }
                }

                if ((flags & FLAG_CLEAR_TOP) != 0) {
                    Fragment[] fragments = baseActivity.getStackedFragments();
                    if (fragments != null) {
                        // The search runs from the newest stacked fragment down, so the most
                        // recent instance is chosen.
                        for (int i = fragments.length - 1; i >= 0; i--) {
                            Fragment hostFragment = fragments[i];
                            if (hostFragment instanceof BaseFragment && intentFragmentClass.isInstance(hostFragment)) {
                                targetFragment = (BaseFragment) hostFragment;
                                break;
                            }
                        }
                    }
                    if (targetFragment != null && targetFragment.mBackStackId >= 0) {
                        fragmentManager.popBackStack(targetFragment.mBackStackId, 0);
                    } else {
                        fragmentManager.popBackStack();
                    }
                }

                // This is an exact match, so only flags equal to 3 run it; unlike CLEAR_TOP, it
                // pops nothing when no instance is found.
                if (flags == FLAG_SINGLE_TASK) {
                    Fragment[] fragments = baseActivity.getStackedFragments();
                    if (fragments != null) {
                        for (int i = fragments.length - 1; i >= 0; i--) {
                            Fragment fragment = fragments[i];
                            if (fragment instanceof BaseFragment && intentFragmentClass.isInstance(fragment)) {
                                targetFragment = (BaseFragment) fragment;
                                break;
                            }
                        }
                    }
                    if (targetFragment != null && targetFragment.mBackStackId >= 0) {
                        fragmentManager.popBackStack(targetFragment.mBackStackId, 0);
                    }
                }
            }

            if (targetFragment == null) {
                // With no page to reuse, a new instance is built through the no-argument
                // constructor, which must be accessible.
                targetFragment = (BaseFragment) intentFragmentClass.newInstance();
                Bundle extra = intent.getExtras();
                // A request code of 0 or more marks the arguments and makes the caller the target,
                // which checkFragmentResult later uses; with no extras and code -1, the arguments
                // are set to null.
                if (requestCode >= 0) {
                    if (extra == null) {
                        extra = new Bundle();
                    }
                    extra.putBoolean(ARGUMENT_START_FRAGMENT_FOR_RESULT, true);
                    targetFragment.setTargetFragment(fromFragment, requestCode);
                }
                targetFragment.setArguments(extra);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Animations apply unless the intent carries an "anim" extra set to false.
                if (targetFragment.getAnimationResIds() != null && intent.getBooleanExtra("anim", true)) {
                    int[] resIds = targetFragment.getAnimationResIds();
                    fragmentTransaction.setCustomAnimations(resIds[0], resIds[1], resIds[2], resIds[3]);
                }
                // The commit returns the back stack entry id, which is kept so popBack and
                // CLEAR_TOP can pop to this entry; commitAllowingStateLoss lets the add run even
                // after the activity saved its state.
                targetFragment.mBackStackId = fragmentTransaction.add(R.id.fragment_container, targetFragment).addToBackStack(targetFragment.getClass().getName()).commitAllowingStateLoss();
            } else {
                // A reused page receives the intent through onNewIntent instead of new arguments.
                targetFragment.onNewIntent(intent);
            }
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } catch (java.lang.InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pushes an already built fragment, with the same transition and back stack entry as
     * startFragmentForResult, but with no request code.
     */
    static void startFragment(BaseActivity baseActivity, BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = baseActivity.getSupportFragmentManager().beginTransaction();
        int[] resIds = fragment.getAnimationResIds();
        fragmentTransaction.setCustomAnimations(resIds[0], resIds[1], resIds[2], resIds[3]);
        fragment.mBackStackId = fragmentTransaction.add(R.id.fragment_container, fragment).addToBackStack(fragment.getClass().getName()).commitAllowingStateLoss();
    }

    private BaseActivity getHostActivity() {
        return mBaseActivity;
    }

    /**
     * Sends a down and up pair, so handlers that act on either edge of the key both see it.
     */
    protected void sendKeyBackEvent() {
        getHostActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        getHostActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SAVE_RESULT_CODE, mResultCode);
        // The data is written only when set; getParcelable in onCreate then yields null.
        if (mResultData != null) {
            outState.putParcelable(SAVE_RESULT_DATA, mResultData);
        }
    }

    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the content's space laid out while the progress bar shows.
        mContentContainer.setVisibility(View.INVISIBLE);
    }

    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        mContentContainer.setVisibility(View.VISIBLE);
    }

    public void popBack() {
        popBack(false);
    }

    public void popBackImmediate() {
        popBack(true);
    }

    /**
     * With a known id, POP_BACK_STACK_INCLUSIVE removes this page's entry and every entry above
     * it, and the id resets to -1; otherwise only the top entry goes. The immediate form runs the
     * pop now, while the other form queues it.
     */
    private void popBack(boolean immediate) {
        if (mBackStackId >= 0) {
            if (immediate) {
                mFragmentManager.popBackStackImmediate(mBackStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                mFragmentManager.popBackStack(mBackStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            mBackStackId = -1;
        } else {
            if (immediate) {
                mFragmentManager.popBackStackImmediate();
            } else {
                mFragmentManager.popBackStack();
            }
        }

        // When the activity's stack reports one fragment or none, the activity itself is finished.
        if (mBaseActivity.getStackedFragments().length <= 1) {
            mBaseActivity.finish();
        }
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Intent data) {
        // Synchronized so that checkFragmentResult reads a matching code and data pair.
        synchronized (this) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }

    /**
     * For example, if A starts B with request code 7 and B calls setResult(5, data), then when B
     * is removed, onPause calls this and A gets onActivityResult(7, 5, data). Without setResult, A
     * gets code 0 and null data.
     */
    private void checkFragmentResult() {
        Bundle bundle = getArguments();
        if (bundle == null || !bundle.getBoolean(ARGUMENT_START_FRAGMENT_FOR_RESULT, false)) {
            return;
        }

        Fragment targetFragment = getTargetFragment();
        int requestCode = getTargetRequestCode();
        if (targetFragment == null || requestCode < 0) {
            return;
        }
        int resultCode;
        Intent resultData;
        synchronized (this) {
            resultCode = mResultCode;
            resultData = mResultData;
        }

        targetFragment.onActivityResult(requestCode, resultCode, resultData);
    }

    protected void printLifeCycle(String methodName) {
        // Logs only when the static flag read through BaseActivity is on.
        if (BaseActivity.getPrintLifeCycleLog()) {
            Logger.d(methodName + " : " + getClass().getSimpleName());
        }
    }

    public void showProgressDialog() {
        // Both progress dialog methods require mBaseActivity.
        mBaseActivity.showProgressDialog();
    }

    public void hideProgressDialog() {
        mBaseActivity.hideProgressDialog();
    }

    public void showToast(String str) {
        // Uses the application context captured in onCreate.
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

}
