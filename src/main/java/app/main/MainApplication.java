/*
 * Starts the Facebook Audience Network and AppLovin ad SDKs when the process starts, then creates
 * one EngineActivityCallback and registers it both for every activity's lifecycle callbacks and as
 * an observer of the whole process lifecycle. forwardEvent passes app events on to that same
 * callback.
 */
package app.main;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import engine.app.EngineActivityCallback;

import app.callback.CallbackEvent;

public class MainApplication extends MultiDexApplication {
    public EngineActivityCallback engineCallback;

    /**
     * An event sent before onCreate has created the callback is dropped without notice.
     */
    public void forwardEvent(CallbackEvent callbackEvent) {
        if (engineCallback != null) {
            engineCallback.onCallbackEvent(callbackEvent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);//起始化Facebook广告SDK
        AppLovinSdk.getInstance(this).initializeSdk();//起始化AppLovin

        // The null check keeps the callback from being created or registered more than once.
        if (engineCallback == null) {
            engineCallback = new EngineActivityCallback();
            registerActivityLifecycleCallbacks(engineCallback);
            //注册生命周期观察者
            ProcessLifecycleOwner.get().getLifecycle().addObserver(engineCallback);
        }
    }
}
