/*
 * Records click analytics for View clicks. onClickAdvice receives an AspectJ join point whose
 * single argument is a View. It builds an event key from the view's context class, the fragment
 * when one can be found, and the view's resource entry name, and drops a repeat of the same key
 * within 200 ms. It then looks the key up in EventCodeProvider's map and reports through
 * ClientMonitor and MobclickAgent, or opens a tip activity in buried-point builds. The static
 * INSTANCE with getInstance and aspectOf follows the AspectJ singleton-aspect pattern.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.aspectj.AspectjTipActivity;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.singledex.SingleDex;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

/** 点击事件埋点切面 */
public final class OnClickAspectj {

    public static OnClickAspectj INSTANCE;
    private static Throwable initError;

    static {
        // A construction error is kept instead of being thrown from class initialization, so
        // getInstance can report it inside NoAspectBoundException.
        try {INSTANCE = new OnClickAspectj();} catch (Throwable err) { initError = err;}
    }

/*------------------------------------------------*/

    public static OnClickAspectj getInstance() {

        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.lorvalix.base.biz.aspectj.OnClickAspectj", initError);
        }

        return INSTANCE;
    }

    /**
     * aspectOf is the accessor name that AspectJ-woven code calls to obtain the aspect instance.
     */
    public static OnClickAspectj aspectOf() { return getInstance(); }

    /**
     * These two fields are shared by every click handled here and together suppress repeated taps
     * on the same view.
     */
    private static long lastClickTime;
    private static String lastEventKey = "";

    public static void onClickAdvice(JoinPoint joinPoint) {

        Object[] args = joinPoint.getArgs();

        // Only calls whose sole argument is a non-null View, such as onClick(View), are handled.
        // Any other call returns without doing anything.
        if(args.length == 1 && args[0] != null) {
            if(args[0] instanceof View) {
                View clickedView = (View) args[0];
                Context context = clickedView.getContext();

                // 获取当前的fragment
                String currentPage = "";
                // The page is found by trying three targets in turn: a BasePresenter whose view is
                // a BaseFragment, a BaseFragment itself, or a PresenterFactory whose created
                // presenter has a BaseFragment view. Otherwise currentPage stays empty.
                if(joinPoint != null && joinPoint.getTarget() instanceof BasePresenter) {
                    BasePresenter presenter = (BasePresenter) joinPoint.getTarget();
                    if(presenter.getView() != null && presenter.getView() instanceof BaseFragment) {
                        currentPage = getSimpleName(presenter.getView().getClass().getName());
                    }
                } else if(joinPoint != null && joinPoint.getTarget() instanceof BaseFragment) {
                    currentPage = getSimpleName(joinPoint.getTarget().getClass().getName());
                } else if(joinPoint != null && joinPoint.getTarget() instanceof PresenterFactory) {
                    BasePresenter presenter = ( (PresenterFactory) joinPoint.getTarget() ).createPresenter();
                    if(presenter != null && presenter.getView() != null && presenter.getView() instanceof BaseFragment) {
                        currentPage = getSimpleName(presenter.getView().getClass().getName());
                    }
                }

                // 包装eventKey
                String eventKey = "";
                if(!TextUtils.isEmpty(currentPage)) {
                    // A tap on view login_btn in LoginFragment inside MainActivity gives
                    // "MainActivity#LoginFragment#login_btn#OnClick". Without a fragment, the key
                    // is "MainActivity#login_btn#OnClick".
                    eventKey = getSimpleName(clickedView.getContext().getClass().getName()) + "#" + currentPage + "#" + getResourceName(clickedView.getId()) + "#OnClick";
                } else {
                    eventKey = getSimpleName(clickedView.getContext().getClass().getName()) + "#" + getResourceName(clickedView.getId()) + "#OnClick";
                }

                // 判断是否频繁点击
                long prevClickTime = lastClickTime;
                // The time is stored before the check, so each tap is measured against the
                // previous tap, not the last reported one. For example, the same key at 1000 ms
                // and then 1150 ms differs by 150, which is under 200, so the second tap returns.
                // A different key within 200 ms still goes through.
                lastClickTime = System.currentTimeMillis();
                if((lastClickTime - prevClickTime) < 200) {
                    if(lastEventKey != null && lastEventKey.equals(eventKey)) {
                        return;
                    }
                }
                lastEventKey = eventKey;

                boolean canFindEventCode = !TextUtils.isEmpty(eventKey) && EventCodeProvider.getInstance().getEventCodeMap().containsKey(eventKey);
                if(canFindEventCode) {

                    // 找到对应的eventCode，进行埋点
                    EventCodeProvider provider = EventCodeProvider.getInstance();
                    String eventCode;
                    if(!TextUtils.isEmpty(eventKey) && provider.getEventCodeMap().containsKey(eventKey)) {
                        eventCode = provider.getEventCodeMap().get(eventKey);
                    } else {
                        eventCode = "";
                    }
                    // Known keys are reported only when the provider's mode is 1. In any other
                    // mode they are dropped without a report.
                    if(EventCodeProvider.getInstance().mode == 1) {
                        // With the "Android_Monitor_Use_Eventname" flag on, the readable key goes
                        // to ClientMonitor and the mapped code goes to MobclickAgent. With the
                        // flag off, the code goes to ClientMonitor, and buried-point builds first
                        // show the key-to-code mapping.
                        if(GatekeeperClient.isFlagEnabled("Android_Monitor_Use_Eventname")) {
                            ClientMonitor.logNamedEvent(eventKey);
                            MobclickAgent.onEvent(context, eventCode);
                        } else {
                            // 开发测试环境，显示名称
                            if(EnvConfig.IS_BURIED_POINT) {
                                showTipDialog(context, "EventCode 映射关系如下\n" + "key: \n" + eventKey + "\n value: \n" + eventCode, "取消", "确认");
                            }
                            ClientMonitor.logEvent(context, eventCode);
                        }
                    }
                } else {
                    // An unmapped key shows the "not yet tracked" tip only in mode 1 of a
                    // buried-point build. It is still logged by name whenever the flag is on,
                    // whatever the mode.
                    if(EventCodeProvider.getInstance().mode == 1 && EnvConfig.IS_BURIED_POINT) {
                        // 开发测试环境，提示是否需要添加埋点
                        showTipDialog(context, "此处暂未埋点，如需添加，请联系相关开发人员", "取消", "确认");
                    }
                    if(GatekeeperClient.isFlagEnabled("Android_Monitor_Use_Eventname")) {
                        ClientMonitor.logNamedEvent(eventKey);
                    }
                }
            }
        }
    }

    /**
     * Returns the entry part of the resource name, so "app:id/login_btn" becomes "login_btn". An
     * id of 0 or below, such as View.NO_ID (-1), gives "RES_ERROR_ID", and a failed lookup gives
     * "RES_NOT_FOUND_ID".
     */
    private static String getResourceName(int id) {
        String resourceName = "RES_NOT_FOUND_ID";

        if(id > 0) {
            try {
                String fullResourceName = PilotApp.getCurrentApp().getResources().getResourceName(id);
                resourceName = fullResourceName;
                String[] array = fullResourceName.split("/");
                if(array.length >= 2) {
                    resourceName = array[1];
                }
            } catch(Exception ignored) {
                resourceName = "RES_NOT_FOUND_ID";
            }
        } else {
            resourceName = "RES_ERROR_ID";
        }

        return resourceName;
    }

    /**
     * Keeps the text after the last dot, so "a.b.MainActivity" becomes "MainActivity". A name
     * without a dot is returned whole, and null gives "".
     */
    private static String getSimpleName(String fragmentName) {
        String simpleName;
        if(fragmentName == null) {
            simpleName = "";
        } else {
            simpleName = fragmentName;
            String[] array = fragmentName.split("\\.");
            if(array.length > 0) {
                simpleName = array[array.length - 1];
            }
        }

        return simpleName;
    }

    /**
     * The tip is a separate activity started from the clicked view's context rather than a dialog.
     * The message and the button labels travel as extras.
     */
    private static void showTipDialog(final Context context, String msg, String leftButtonStr, String rightButtonStr) {
        Intent intent = new Intent(context, AspectjTipActivity.class);
        intent.putExtra("title", msg);
        intent.putExtra("firstButton", leftButtonStr);
        intent.putExtra("secondButton", rightButtonStr);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
