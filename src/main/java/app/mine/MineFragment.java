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
import androidx.viewbinding.ViewBinding;

import app.citypicker.AppContextHolder;
import app.listener.BaseFragment;
import app.listeners.ObserverAdapter;
import app.event.UserInfoEvent;
import app.ui.binding.FragmentMineBinding;
import app.utils.AppUtils;
import app.view.ViewUtils;
import app.viewmodel.UserInfoViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(UserInfoViewModel.class), new ViewModelStoreSupplier(new FragmentSupplier(this)), null);

    /**
     * 解析 fragment_mine 布局并创建绑定对象；缺少必需的视图时抛出异常。
     */
    @Override
    public final FragmentMineBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // A null inflater fails here, before any layout is inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // 使用传递进来的 inflater 解析 Fragment 的 XML 布局
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // i is set to each view's ID just before looking that view up. If a lookup fails, the
        // chain stops and i names the missing view for the exception below. Add new views with the
        // same pattern, or the message will name the wrong ID.
        int i = R.id.accountImg;
        ImageView imageView = (ImageView) ViewUtils.findChildViewById(R.id.accountImg, rootView);
        if (imageView != null) {
            i = R.id.accountText;
            TextView textView = (TextView) ViewUtils.findChildViewById(R.id.accountText, rootView);
            if (textView != null) {
                i = R.id.ad_1;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(R.id.ad_1, rootView);
                if (constraintLayout != null) {
                    i = R.id.ad_2;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findChildViewById(R.id.ad_2, rootView);
                    if (constraintLayout2 != null) {
                        i = R.id.arrow1;
                        ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(R.id.arrow1, rootView);
                        if (imageView2 != null) {
                            i = R.id.avatarImg;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewUtils.findChildViewById(R.id.avatarImg, rootView);
                            if (shapeableImageView != null) {
                                i = R.id.balance_num;
                                TextView textView2 = (TextView) ViewUtils.findChildViewById(R.id.balance_num, rootView);
                                if (textView2 != null) {
                                    i = R.id.balance_text;
                                    TextView textView3 = (TextView) ViewUtils.findChildViewById(R.id.balance_text, rootView);
                                    if (textView3 != null) {
                                        i = R.id.btn_account;
                                        TextView textView4 = (TextView) ViewUtils.findChildViewById(R.id.btn_account, rootView);
                                        if (textView4 != null) {
                                            i = R.id.btn_auth;
                                            FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(R.id.btn_auth, rootView);
                                            if (frameLayout != null) {
                                                i = R.id.btn_bind_account;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewUtils.findChildViewById(R.id.btn_bind_account, rootView);
                                                if (frameLayout2 != null) {
                                                    i = R.id.btn_coin_record;
                                                    TextView textView5 = (TextView) ViewUtils.findChildViewById(R.id.btn_coin_record, rootView);
                                                    if (textView5 != null) {
                                                        i = R.id.btn_comment;
                                                        View commentStats = ViewUtils.findChildViewById(R.id.btn_comment, rootView);
                                                        if (commentStats != null) {
                                                            i = R.id.btn_edit;
                                                            ImageView imageView3 = (ImageView) ViewUtils.findChildViewById(R.id.btn_edit, rootView);
                                                            if (imageView3 != null) {
                                                                i = R.id.btn_exchange;
                                                                TextView textView6 = (TextView) ViewUtils.findChildViewById(R.id.btn_exchange, rootView);
                                                                if (textView6 != null) {
                                                                    i = R.id.btn_feedback;
                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewUtils.findChildViewById(R.id.btn_feedback, rootView);
                                                                    if (frameLayout3 != null) {
                                                                        i = R.id.btn_follow;
                                                                        View followView = ViewUtils.findChildViewById(R.id.btn_follow, rootView);
                                                                        if (followView != null) {
                                                                            i = R.id.btn_like;
                                                                            View likeView = ViewUtils.findChildViewById(R.id.btn_like, rootView);
                                                                            if (likeView != null) {
                                                                                i = R.id.btn_setting;
                                                                                FrameLayout frameLayout4 = (FrameLayout) ViewUtils.findChildViewById(R.id.btn_setting, rootView);
                                                                                if (frameLayout4 != null) {
                                                                                    i = R.id.btn_wallet;
                                                                                    TextView textView7 = (TextView) ViewUtils.findChildViewById(R.id.btn_wallet, rootView);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.comment_num;
                                                                                        TextView textView8 = (TextView) ViewUtils.findChildViewById(R.id.comment_num, rootView);
                                                                                        if (textView8 != null) {
                                                                                            i = R.id.follow_num;
                                                                                            TextView textView9 = (TextView) ViewUtils.findChildViewById(R.id.follow_num, rootView);
                                                                                            if (textView9 != null) {
                                                                                                i = R.id.idText;
                                                                                                TextView textView10 = (TextView) ViewUtils.findChildViewById(R.id.idText, rootView);
                                                                                                if (textView10 != null) {
                                                                                                    i = R.id.like_num;
                                                                                                    TextView textView11 = (TextView) ViewUtils.findChildViewById(R.id.like_num, rootView);
                                                                                                    if (textView11 != null) {
                                                                                                        i = R.id.line1;
                                                                                                        // line1 is only checked for presence and is not kept
                                                                                                        // in the binding. Removing it from the layout still
                                                                                                        // makes inflation fail.
                                                                                                        if (ViewUtils.findChildViewById(R.id.line1, rootView) != null) {
                                                                                                            i = R.id.mine;
                                                                                                            TextView mineTitleText = (TextView) ViewUtils.findChildViewById(R.id.mine, rootView);
                                                                                                            if (mineTitleText != null) {
                                                                                                                i = R.id.my_comment_text;
                                                                                                                TextView myCommentText = (TextView) ViewUtils.findChildViewById(R.id.my_comment_text, rootView);
                                                                                                                if (myCommentText != null) {
                                                                                                                    i = R.id.my_follow_text;
                                                                                                                    TextView myFollowText = (TextView) ViewUtils.findChildViewById(R.id.my_follow_text, rootView);
                                                                                                                    if (myFollowText != null) {
                                                                                                                        i = R.id.my_like_text;
                                                                                                                        TextView myLikeText = (TextView) ViewUtils.findChildViewById(R.id.my_like_text, rootView);
                                                                                                                        if (myLikeText != null) {
                                                                                                                            i = R.id.my_post;
                                                                                                                            FrameLayout myPostLayout = (FrameLayout) ViewUtils.findChildViewById(R.id.my_post, rootView);
                                                                                                                            if (myPostLayout != null) {
                                                                                                                                i = R.id.my_video;
                                                                                                                                FrameLayout myVideoLayout = (FrameLayout) ViewUtils.findChildViewById(R.id.my_video, rootView);
                                                                                                                                if (myVideoLayout != null) {
                                                                                                                                    i = R.id.nameText;
                                                                                                                                    TextView nameText = (TextView) ViewUtils.findChildViewById(R.id.nameText, rootView);
                                                                                                                                    if (nameText != null) {
                                                                                                                                        i = R.id.topImg;
                                                                                                                                        ImageView topImgView = (ImageView) ViewUtils.findChildViewById(R.id.topImg, rootView);
                                                                                                                                        if (topImgView != null) {
                                                                                                                                            // The root is cast to ConstraintLayout, so the root
                                                                                                                                            // element of fragment_mine must be a
                                                                                                                                            // ConstraintLayout or this throws
                                                                                                                                            // ClassCastException. The arguments are positional
                                                                                                                                            // and must follow the FragmentMineBinding
                                                                                                                                            // constructor order exactly.
                                                                                                                                            return new FragmentMineBinding((ConstraintLayout) rootView, constraintLayout, constraintLayout2, shapeableImageView, textView2, textView4, frameLayout, frameLayout2, textView5, commentStats, imageView3, textView6, frameLayout3, followView, likeView, frameLayout4, textView7, textView8, textView9, textView10, textView11, myPostLayout, myVideoLayout, nameText, topImgView);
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
        // Control reaches here only when a lookup returned null, and i still holds the ID of that
        // first missing view. For example, if ad_2 is absent, the message ends with the resource
        // name of R.id.ad_2 in "package:id/ad_2" form, and no later view is checked.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * 订阅用户信息、加载顶部背景图、按广告开关调整界面，并为各入口设置点击监听。
     */
    @Override
    public final void setupViews() {
        // 注册 EventBus，收到 UserInfoEvent 后重新加载用户信息
        EventBus.getDefault().register(this);

        // 对管理数据装载的业务层 ViewModel 进行监听观察并处理
        UserInfoViewModel vm = (UserInfoViewModel) viewModel$delegate.getValue();
        LiveData userInfoResult = vm.userInfoResult;
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed. Each recreated view therefore adds exactly one observer and never updates a
        // stale view.
        LifecycleOwner owner = getViewLifecycleOwner();
        UserInfoUpdateCallback callback = new UserInfoUpdateCallback(this);
        ObserverAdapter observer = new ObserverAdapter(callback, 8);
        userInfoResult.observe(owner, observer);
        ((UserInfoViewModel) viewModel$delegate.getValue()).fetchUserInfo();
        ViewBinding binding;
        
        // 从 SharedPreferences 中取出“广告配置状态”
        Context context = AppContextHolder.context;
        // A null appContext means it was read before being set, and the call always throws. The
        // following throw is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // If "ad_status" has never been written, the default "0" applies, so a fresh install
        // starts with the ad areas hidden.
        String adStatus = context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("ad_status", "0");
        // getString can still return null if null was stored under the key. This check fails early
        // instead of passing null on to the comparison.
        Intrinsics.checkNotNull(adStatus);
        
        // 按照开关状态选择顶部背景图，并显示或隐藏广告相关区域
        boolean isAdEnabled = Intrinsics.areEqual(adStatus, "1");
        // Only the exact string "1" turns the ad areas on. Any other stored value, including
        // "true" or "1 ", hides them.
        if (isAdEnabled) {
            binding = this.binding;
            // this.binding is non-null only between view creation and onDestroyView, so this
            // method must run inside that window.
            Intrinsics.checkNotNull(binding);
            ImageView topImgView = ((FragmentMineBinding) binding).topImg;
            Intrinsics.checkNotNullExpressionValue(topImgView, "binding.topImg");
            // The top background image depends on the same switch: bg_top_mine_ad when ads are on,
            // bg_mine_top otherwise.
            Integer placeholder = Integer.valueOf(R.mipmap.bg_top_mine_ad);
            coil.ImageLoader imageLoader = AppUtils.getImageLoader(topImgView.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(topImgView.getContext());
            imageRequestBuilder.data(placeholder);
            imageRequestBuilder.target(topImgView);
            imageLoader.enqueue(imageRequestBuilder.build());
            
            // 显示广告相关区域
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentMineBinding) binding).ad1.setVisibility(View.VISIBLE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentMineBinding) binding).ad2.setVisibility(View.VISIBLE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentMineBinding) binding).btnBindAccount.setVisibility(View.VISIBLE);

            // 广告相关入口的点击监听
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FragmentMineBinding adBinding0 = (FragmentMineBinding) binding;
            // Each listener class is shared by several buttons and told apart by its int argument.
            // Keep the pairs as set in this method: EditCoin 0 goes to btnEdit and 1 to
            // btnCoinRecord. Shortcut 0 goes to btnAuth, 1 to btnComment and 2 to btnWallet.
            // FollowPostAccount 0 goes to btnFollow, 1 to myPost and 2 to btnAccount.
            Object adClickListener = new MineEditCoinClickListener(this, 1);
            adBinding0.btnCoinRecord.setOnClickListener((View.OnClickListener) adClickListener);

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FragmentMineBinding adBinding1 = (FragmentMineBinding) binding;
            adClickListener = new MineShortcutClickListener(this, 2);
            adBinding1.btnWallet.setOnClickListener((View.OnClickListener) adClickListener);

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FragmentMineBinding adBinding2 = (FragmentMineBinding) binding;
            adClickListener = new MineFollowPostAccountClickListener(this, 2);
            adBinding2.btnAccount.setOnClickListener((View.OnClickListener) adClickListener);

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FragmentMineBinding adBinding3 = (FragmentMineBinding) binding;
            // SettingLikeExchange 0 goes to btnSetting, 1 to btnLike and 2 to btnExchange.
            // FeedbackLikeBind 0 goes to btnFeedback, 1 to myVideo and 2 to btnBindAccount.
            adClickListener = new MineSettingLikeExchangeClickListener(this, 2);
            adBinding3.btnExchange.setOnClickListener((View.OnClickListener) adClickListener);

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FragmentMineBinding adBinding4 = (FragmentMineBinding) binding;
            adClickListener = new MineFeedbackLikeBindClickListener(this, 2);
            adBinding4.btnBindAccount.setOnClickListener((View.OnClickListener) adClickListener);
        } else {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ImageView topImgView = ((FragmentMineBinding) binding).topImg;
            Intrinsics.checkNotNullExpressionValue(topImgView, "binding.topImg");
            Integer placeholder = Integer.valueOf(R.mipmap.bg_mine_top);
            coil.ImageLoader imageLoader = AppUtils.getImageLoader(topImgView.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(topImgView.getContext());
            imageRequestBuilder.data(placeholder);
            imageRequestBuilder.target(topImgView);
            imageLoader.enqueue(imageRequestBuilder.build());

            // 隐藏广告相关区域
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentMineBinding) binding).ad1.setVisibility(View.GONE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentMineBinding) binding).ad2.setVisibility(View.GONE);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentMineBinding) binding).btnBindAccount.setVisibility(View.GONE);
        }

        // 为其余各入口设置点击监听
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentMineBinding b0 = (FragmentMineBinding) binding;
        int i0 = 0;
        Object clickListener = new MineShortcutClickListener(this, i0);
        b0.btnAuth.setOnClickListener((View.OnClickListener) clickListener);
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentMineBinding b1 = (FragmentMineBinding) binding;
        int i1 = 0;
        clickListener = new MineFollowPostAccountClickListener(this, i1);
        b1.btnFollow.setOnClickListener((View.OnClickListener) clickListener);
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentMineBinding b2 = (FragmentMineBinding) binding;
        int i2 = 0;
        clickListener = new MineSettingLikeExchangeClickListener(this, i2);
        b2.btnSetting.setOnClickListener((View.OnClickListener) clickListener);
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentMineBinding b3 = (FragmentMineBinding) binding;
        int i3 = 0;
        clickListener = new MineFeedbackLikeBindClickListener(this, i3);
        b3.btnFeedback.setOnClickListener((View.OnClickListener) clickListener);
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentMineBinding b4 = (FragmentMineBinding) binding;
        int i4 = 0;
        clickListener = new MineEditCoinClickListener(this, i4);
        b4.btnEdit.setOnClickListener((View.OnClickListener) clickListener);
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentMineBinding b5 = (FragmentMineBinding) binding;
        int i5 = 1;
        clickListener = new MineShortcutClickListener(this, i5);
        b5.btnComment.setOnClickListener((View.OnClickListener) clickListener);
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentMineBinding b6 = (FragmentMineBinding) binding;
        int i6 = 1;
        clickListener = new MineFollowPostAccountClickListener(this, i6);
        b6.myPost.setOnClickListener((View.OnClickListener) clickListener);
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentMineBinding b7 = (FragmentMineBinding) binding;
        int i7 = 1;
        clickListener = new MineSettingLikeExchangeClickListener(this, i7);
        b7.btnLike.setOnClickListener((View.OnClickListener) clickListener);
        
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentMineBinding b8 = (FragmentMineBinding) binding;
        int i8 = 1;
        clickListener = new MineFeedbackLikeBindClickListener(this, i8);
        b8.myVideo.setOnClickListener((View.OnClickListener) clickListener);
    }

    /**
     * 收到用户信息更新事件后，在主线程重新加载用户信息。
     * @param event 用户信息更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateUserInfo(UserInfoEvent event) {
        // The event is not read, but a null event still fails here before the reload starts.
        Intrinsics.checkNotNullParameter(event, "event");
        ViewUtils.log("onUpdateUserInfo", "Sunday");
        // 重新加载用户信息
        ((UserInfoViewModel) this.viewModel$delegate.getValue()).fetchUserInfo();
    }

    /**
     * 视图销毁前注销 EventBus。
     */
    @Override
    public final void onDestroyView() {
        // Unregister before the view is torn down, so no UserInfoEvent reaches a fragment without
        // a view. setupViews registers again for each new view, and EventBus throws if the same
        // subscriber is registered twice, so this call must stay paired with that one.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
