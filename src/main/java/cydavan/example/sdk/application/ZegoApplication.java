/*
 * Sets up the application process: Bootstrap.load runs once when the class loads. onCreate then
 * records the instance, passes the user ID and name from ZegoDataCenter.ZEGO_USER to the common
 * helper along with this context, and forwards foreground and background changes to EventBus.
 */
package cydavan.example.sdk.application;

import cydavan.example.sdk.ZGCommonHelper;
import cydavan.example.sdk.ZegoDataCenter;
import cydavan.example.sdk.util.AppFrontBackHelper;

import bus.EventBus;

import shell.Bootstrap;
import shell.ShellApplication;
import shell.StringLookup;

public class ZegoApplication extends ShellApplication {

    public static ZegoApplication zegoApplication;

    static {
        Bootstrap.load();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        zegoApplication = this;
        ZGCommonHelper.sharedInstance().setSDKContextEx(ZegoDataCenter.ZEGO_USER.userID, ZegoDataCenter.ZEGO_USER.userName, this);

        new AppFrontBackHelper().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onBack() {
                // Going to the background posts false and coming to the foreground posts true, and
                // each post carries its own StringLookup text, so subscribers can tell the two
                // apart.
                EventBus.getInstance().post(false, StringLookup.get(36910));
            }

            @Override
            public void onFront() {
                EventBus.getInstance().post(true, StringLookup.get(36911));
            }
        });

    }
}
