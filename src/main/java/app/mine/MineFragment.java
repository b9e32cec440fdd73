/*
 * Shows the user's "Mine" page: it inflates fragment_mine, checks that every required child view
 * exists, and builds the binding from them. setupViews then registers with EventBus, observes the
 * ViewModel's userInfoResult on the view lifecycle and starts a fetch, so both the first load and
 * later UserInfoEvent posts reach the page through that one observer. The ad_status value in the
 * "config" preferences picks the top background, whether the ad areas are shown, and which click
 * listeners are attached. The ViewModel comes from this fragment's own ViewModelStore through
 * ViewModelStoreSupplier wrapping FragmentSupplier. setupViews reads this.binding, which must
 * already be set, and its EventBus registration is paired with the unregister in onDestroyView.
 */
package app.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.citypicker.AppContextHolder;
import app.listener.BaseFragment;
import app.listeners.ObserverAdapter;
import app.event.UserInfoEvent;
import app.ui.binding.FragmentMineBinding;
import app.viewmodel.UserInfoViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

/**
 * MineFragment - 「我的」Tab页面主 Fragment。
 *
 * 展示用户信息，并根据 `ad_status` 开关显示或隐藏广告相关区域。
 *
 * 数据来源：
 *   - 用户信息由 {@link UserInfoViewModel} 加载，
 *     并通过 LiveData (userInfoResult) 推送到此 Fragment UI
 */
public final class MineFragment extends BaseFragment<FragmentMineBinding> {

    public static final int DEFAULT_VALUE = 0;

    /** ViewModel 实例，采用 lazy 懒加载方式，初次使用时才进行创建 */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(UserInfoViewModel.class), new ViewModelStoreSupplier(new FragmentSupplier(this)), null);

    /**
     * 解析 fragment_mine 布局并创建绑定对象；缺少必需的视图时抛出异常。
     */
    @Override
    public final FragmentMineBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // A null inflater throws here, before anything is inflated. The layout is inflated with
        // attachToRoot false, so the returned root is not yet in container and the framework
        // attaches it later. The root is cast to ConstraintLayout when the binding is built, so
        // the layout's root element must stay a ConstraintLayout.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // 使用传递进来的 inflater 解析 Fragment 的 XML 布局
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // missingId is set to each view's ID just before looking that view up. If a lookup fails,
        // the chain stops and missingId names the missing view for the exception below. Add new
        // views with the same pattern, or the message will name the wrong ID.
        int missingId = R.id.accountImg;
        // findChildViewById searches the root's descendants for the ID and returns null if none
        // has it, which ends the chain. A view that exists with a different type than its cast
        // fails with ClassCastException instead of reaching the missing-view exception below.
        ImageView accountImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.accountImg);
        if (accountImg != null) {
            missingId = R.id.accountText;
            TextView accountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.accountText);
            if (accountText != null) {
                missingId = R.id.ad_1;
                ConstraintLayout ad1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ad_1);
                if (ad1 != null) {
                    missingId = R.id.ad_2;
                    ConstraintLayout ad2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ad_2);
                    if (ad2 != null) {
                        missingId = R.id.arrow1;
                        ImageView arrow1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow1);
                        if (arrow1 != null) {
                            missingId = R.id.avatarImg;
                            ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImg);
                            if (avatarImg != null) {
                                missingId = R.id.balance_num;
                                TextView balanceNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.balance_num);
                                if (balanceNum != null) {
                                    missingId = R.id.balance_text;
                                    TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.balance_text);
                                    if (balanceText != null) {
                                        missingId = R.id.btn_account;
                                        TextView btnAccount = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_account);
                                        if (btnAccount != null) {
                                            missingId = R.id.btn_auth;
                                            FrameLayout btnAuth = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_auth);
                                            if (btnAuth != null) {
                                                missingId = R.id.btn_bind_account;
                                                FrameLayout btnBindAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_bind_account);
                                                if (btnBindAccount != null) {
                                                    missingId = R.id.btn_coin_record;
                                                    TextView btnCoinRecord = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_coin_record);
                                                    if (btnCoinRecord != null) {
                                                        missingId = R.id.btn_comment;
                                                        // btn_comment is kept as a plain View with no cast,
                                                        // so its XML element can be any view type.
                                                        // btn_follow and btn_like are treated the same way,
                                                        // while every other looked-up view must match its
                                                        // declared class.
                                                        View commentStats = ViewBindings.findChildViewById(rootView, R.id.btn_comment);
                                                        if (commentStats != null) {
                                                            missingId = R.id.btn_edit;
                                                            ImageView btnEdit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_edit);
                                                            if (btnEdit != null) {
                                                                missingId = R.id.btn_exchange;
                                                                TextView btnExchange = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_exchange);
                                                                if (btnExchange != null) {
                                                                    missingId = R.id.btn_feedback;
                                                                    FrameLayout btnFeedback = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_feedback);
                                                                    if (btnFeedback != null) {
                                                                        missingId = R.id.btn_follow;
                                                                        View followView = ViewBindings.findChildViewById(rootView, R.id.btn_follow);
                                                                        if (followView != null) {
                                                                            missingId = R.id.btn_like;
                                                                            View likeView = ViewBindings.findChildViewById(rootView, R.id.btn_like);
                                                                            if (likeView != null) {
                                                                                missingId = R.id.btn_setting;
                                                                                FrameLayout btnSetting = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_setting);
                                                                                if (btnSetting != null) {
                                                                                    missingId = R.id.btn_wallet;
                                                                                    TextView btnWallet = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_wallet);
                                                                                    if (btnWallet != null) {
                                                                                        missingId = R.id.comment_num;
                                                                                        TextView commentNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.comment_num);
                                                                                        if (commentNum != null) {
                                                                                            missingId = R.id.follow_num;
                                                                                            TextView followNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.follow_num);
                                                                                            if (followNum != null) {
                                                                                                missingId = R.id.idText;
                                                                                                TextView idText = (TextView) ViewBindings.findChildViewById(rootView, R.id.idText);
                                                                                                if (idText != null) {
                                                                                                    missingId = R.id.like_num;
                                                                                                    TextView likeNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.like_num);
                                                                                                    if (likeNum != null) {
                                                                                                        missingId = R.id.line1;
                                                                                                        // line1 is only checked for presence and is never
                                                                                                        // kept or passed to the binding. accountImg,
                                                                                                        // accountText, arrow1, balance_text, mine,
                                                                                                        // my_comment_text, my_follow_text and my_like_text
                                                                                                        // are handled the same way. All nine are required,
                                                                                                        // so removing any of them from the layout makes
                                                                                                        // inflation throw even though no code here uses
                                                                                                        // them.
                                                                                                        if (ViewBindings.findChildViewById(rootView, R.id.line1) != null) {
                                                                                                            missingId = R.id.mine;
                                                                                                            TextView mineTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.mine);
                                                                                                            if (mineTitleText != null) {
                                                                                                                missingId = R.id.my_comment_text;
                                                                                                                TextView myCommentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.my_comment_text);
                                                                                                                if (myCommentText != null) {
                                                                                                                    missingId = R.id.my_follow_text;
                                                                                                                    TextView myFollowText = (TextView) ViewBindings.findChildViewById(rootView, R.id.my_follow_text);
                                                                                                                    if (myFollowText != null) {
                                                                                                                        missingId = R.id.my_like_text;
                                                                                                                        TextView myLikeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.my_like_text);
                                                                                                                        if (myLikeText != null) {
                                                                                                                            missingId = R.id.my_post;
                                                                                                                            FrameLayout myPostLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.my_post);
                                                                                                                            if (myPostLayout != null) {
                                                                                                                                missingId = R.id.my_video;
                                                                                                                                FrameLayout myVideoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.my_video);
                                                                                                                                if (myVideoLayout != null) {
                                                                                                                                    missingId = R.id.nameText;
                                                                                                                                    TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameText);
                                                                                                                                    if (nameText != null) {
                                                                                                                                        missingId = R.id.topImg;
                                                                                                                                        ImageView topImgView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.topImg);
                                                                                                                                        if (topImgView != null) {
                                                                                                                                            // Thirty-three IDs are checked, and only the root
                                                                                                                                            // plus 24 of those views go to the constructor. The
                                                                                                                                            // arguments are positional and many share a type,
                                                                                                                                            // such as the TextViews and FrameLayouts. Putting
                                                                                                                                            // two of them in the wrong order would still compile
                                                                                                                                            // but would wire the wrong views to the binding
                                                                                                                                            // fields that setupViews uses.
                                                                                                                                            return new FragmentMineBinding((ConstraintLayout) rootView, ad1, ad2, avatarImg, balanceNum, btnAccount, btnAuth, btnBindAccount, btnCoinRecord, commentStats, btnEdit, btnExchange, btnFeedback, followView, likeView, btnSetting, btnWallet, commentNum, followNum, idText, likeNum, myPostLayout, myVideoLayout, nameText, topImgView);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only when a lookup returned null, and missingId still holds the ID of
        // that first missing view. For example, if ad_2 is absent, the message ends with the resource
        // name of R.id.ad_2 in "package:id/ad_2" form, and no later view is checked.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // A missing view makes this method throw, so it never returns null. getResourceName can
        // itself throw if missingId is not a valid resource, but every value it can hold here is
        // an R.id constant from this layout's lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * 订阅用户信息、加载顶部背景图、按广告开关调整界面，并为各入口设置点击监听。
     */
    @Override
    public final void setupViews() {
        // 注册 EventBus，收到 UserInfoEvent 后重新加载用户信息
        EventBus.getDefault().register(this);

        // 对管理数据装载的业务层 ViewModel 进行监听观察并处理
        UserInfoViewModel vm = (UserInfoViewModel) viewModel.getValue();
        // The first getValue call creates the ViewModel in this fragment's ViewModelStore.
        // ViewModelLazy caches it, so the later getValue calls here and in onUpdateUserInfo act on
        // the same instance whose userInfoResult is being observed.
        LiveData userInfoResult = vm.userInfoResult;
        // Observing with the view's lifecycle owner ties the observer to this view's lifetime.
        // LiveData removes it when that view is destroyed, so a recreated view that runs
        // setupViews again does not leave an older observer updating a dead binding.
        LifecycleOwner owner = getViewLifecycleOwner();
        UserInfoUpdateCallback callback = new UserInfoUpdateCallback(this);
        ObserverAdapter observer = new ObserverAdapter(callback, 8);
        // The observer is registered before the fetch is started so that the fetch's result is
        // delivered to it. LiveData also passes any value it already holds to a newly active
        // observer.
        userInfoResult.observe(owner, observer);
        ((UserInfoViewModel) viewModel.getValue()).fetchUserInfo();
        // One local variable is reused for every binding access below. Each access reloads
        // this.binding and checks it, so a null binding fails with a NullPointerException at the
        // first use instead of being cached.
        FragmentMineBinding binding;
        
        // 从 SharedPreferences 中取出“广告配置状态”
        Context context = AppContextHolder.context;
        // A null context means it was read before being set, and the call always throws. The
        // following throw is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // With MODE_PRIVATE only this app reads the file. If the "ad_status" key has never been
        // written, getString returns the default "0", which leads to the non-ad branch.
        String adStatus = context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("ad_status", "0");
        // This throws a NullPointerException if a null value came back. That can only happen when
        // the stored value itself is null, because the default passed above is non-null.
        Intrinsics.checkNotNull(adStatus);
        
        // 按照开关状态选择顶部背景图，并显示或隐藏广告相关区域
        boolean isAdEnabled = Intrinsics.areEqual(adStatus, "1");
        // The match is exact string equality. "1" takes the ad branch, while "0", an empty string,
        // "true" or " 1" all take the else branch, which hides the ad areas.
        if (isAdEnabled) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ImageView topImgView = binding.topImg;
            Intrinsics.checkNotNullExpressionValue(topImgView, "binding.topImg");
            Integer topImage = Integer.valueOf(R.mipmap.bg_top_mine_ad);
            // The request loads the mipmap resource ID as its data and targets topImgView, so Coil
            // sets the drawable on that view when loading finishes. enqueue returns at once, and
            // the image appears after setupViews has returned.
            coil.ImageLoader imageLoader = AppUtils.getImageLoader(topImgView.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(topImgView.getContext());
            imageRequestBuilder.data(topImage);
            imageRequestBuilder.target(topImgView);
            imageLoader.enqueue(imageRequestBuilder.build());
            
            // 显示广告相关区域
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // ad1, ad2 and btnBindAccount are made visible here and set to GONE in the else
            // branch. A view added to the ad areas needs matching changes in both branches, or it
            // stays in whatever state the layout gives it.
            binding.ad1.setVisibility(View.VISIBLE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.ad2.setVisibility(View.VISIBLE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnBindAccount.setVisibility(View.VISIBLE);

            // 广告相关入口的点击监听
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // Each listener class takes this fragment and an int that picks the handler inside
            // that class. Among the calls shown, each class is given at most the values 0, 1 and
            // 2, one per button. For example, MineEditCoinClickListener gets 0 for btnEdit and 1
            // for btnCoinRecord, so changing the int reroutes a button to another handler in the
            // same class.
            binding.btnCoinRecord.setOnClickListener(new MineEditCoinClickListener(this, 1));

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnWallet.setOnClickListener(new MineShortcutClickListener(this, 2));

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnAccount.setOnClickListener(new MineFollowPostAccountClickListener(this, 2));

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnExchange.setOnClickListener(new MineSettingLikeExchangeClickListener(this, 2));

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnBindAccount.setOnClickListener(new MineFeedbackLikeBindClickListener(this, 2));
        } else {
            // In this branch no listener is set on btnCoinRecord, btnWallet, btnAccount,
            // btnExchange or btnBindAccount, so tapping them does nothing from this method.
            // btnBindAccount is also hidden here.
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ImageView topImgView = binding.topImg;
            Intrinsics.checkNotNullExpressionValue(topImgView, "binding.topImg");
            Integer topImage = Integer.valueOf(R.mipmap.bg_mine_top);
            coil.ImageLoader imageLoader = AppUtils.getImageLoader(topImgView.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(topImgView.getContext());
            imageRequestBuilder.data(topImage);
            imageRequestBuilder.target(topImgView);
            imageLoader.enqueue(imageRequestBuilder.build());

            // 隐藏广告相关区域
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.ad1.setVisibility(View.GONE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.ad2.setVisibility(View.GONE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnBindAccount.setVisibility(View.GONE);
        }

        // 为其余各入口设置点击监听
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The listeners from here to the end are attached whatever ad_status holds.
        // MineShortcutClickListener gets 0 here and 1 for btnComment, and value 2 is used for
        // btnWallet only in the ad branch.
        binding.btnAuth.setOnClickListener(new MineShortcutClickListener(this, 0));
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnFollow.setOnClickListener(new MineFollowPostAccountClickListener(this, 0));
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnSetting.setOnClickListener(new MineSettingLikeExchangeClickListener(this, 0));
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnFeedback.setOnClickListener(new MineFeedbackLikeBindClickListener(this, 0));
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnEdit.setOnClickListener(new MineEditCoinClickListener(this, 0));
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnComment.setOnClickListener(new MineShortcutClickListener(this, 1));
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.myPost.setOnClickListener(new MineFollowPostAccountClickListener(this, 1));
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnLike.setOnClickListener(new MineSettingLikeExchangeClickListener(this, 1));
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.myVideo.setOnClickListener(new MineFeedbackLikeBindClickListener(this, 1));
    }

    /**
     * 收到用户信息更新事件后，在主线程重新加载用户信息。
     * @param event 用户信息更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateUserInfo(UserInfoEvent event) {
        // A null event throws before anything is logged or fetched. EventBus calls this method
        // only for posted UserInfoEvent objects while the fragment is registered, meaning between
        // setupViews and onDestroyView.
        Intrinsics.checkNotNullParameter(event, "event");
        // The log call writes a fixed tag and message. Because of ThreadMode.MAIN, EventBus runs
        // this method on the main thread whichever thread posted the event, so fetchUserInfo below
        // always starts from the main thread.
        AppUtils.logDebug("onUpdateUserInfo", "Sunday");
        // 重新加载用户信息
        ((UserInfoViewModel) this.viewModel.getValue()).fetchUserInfo();
    }

    /**
     * 视图销毁前注销 EventBus。
     */
    @Override
    public final void onDestroyView() {
        // Unregistering here pairs with the register call in setupViews, which runs once per
        // created view. Without it, EventBus would keep delivering events to a fragment whose view
        // is gone, and registering the same subscriber again when a new view is created would make
        // EventBus throw.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
