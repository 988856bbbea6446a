/*
 * Static forwarders for account events: login, social login, registration, logout and password
 * reset. Each converts its attribute string with PyzeUtil.stringToHashMap before calling the
 * matching PyzeEvents.PyzeAccount method. The social and login-completed variants pass the
 * provider name through unchanged.
 */
package com.valravik.android.pyzeunitybridge.pyzeevents;

import com.valravik.android.PyzeEvents;
import com.valravik.android.pyzeunitybridge.PyzeUtil;

public class PyzeAccount {

    /**
     * loginLabel is converted to an attribute map like any other attribute string; it is not sent
     * as a separate label.
     */
    public static void PostLoginOffered(String loginLabel) {

        PyzeEvents.PyzeAccount.postLoginOffered(PyzeUtil.stringToHashMap(loginLabel));
    }

    public static void PostLoginStarted(String loginStarted) {
        PyzeEvents.PyzeAccount.postLoginStarted(PyzeUtil.stringToHashMap(loginStarted));

    }

    /**
     * serviceProvider goes through as a plain string; only the last argument becomes a map.
     */
    public static void PostSocialLoginOffered(String serviceProvider,String loginOffered ) {
        PyzeEvents.PyzeAccount.postSocialLoginOffered(serviceProvider,PyzeUtil.stringToHashMap(loginOffered));
    }


    public static void PostSocialLoginStarted(String serviceProvider,String loginStarted) {
        PyzeEvents.PyzeAccount.postSocialLoginStarted(serviceProvider,PyzeUtil.stringToHashMap(loginStarted));
    }

    public static void PostSocialLoginCompleted(String serviceProvider,String socialLoginCompleted) {
        PyzeEvents.PyzeAccount.postSocialLoginCompleted(serviceProvider,PyzeUtil.stringToHashMap(socialLoginCompleted));

    }

    public static void PostRegistrationOffered(String eventAttributes) {
        PyzeEvents.PyzeAccount.postRegistrationOffered(PyzeUtil.stringToHashMap(eventAttributes));

    }

    public static void PostRegistrationStarted(String eventAttributes) {
        PyzeEvents.PyzeAccount.postRegistrationStarted(PyzeUtil.stringToHashMap(eventAttributes));
    }

    public static void PostRegistrationCompleted(String eventAttributes) {

        PyzeEvents.PyzeAccount.postRegistrationCompleted(PyzeUtil.stringToHashMap(eventAttributes));
    }

    /**
     * nativeOrSocial and serviceProviderOrLogin are passed through untouched, so
     * postLoginCompleted decides what they mean.
     */
    public static void PostLoginCompleted(boolean nativeOrSocial,String serviceProviderOrLogin, String eventAttributes) {

        PyzeEvents.PyzeAccount.postLoginCompleted(nativeOrSocial,serviceProviderOrLogin,PyzeUtil.stringToHashMap(eventAttributes));
    }


    /**
     * The logout argument is treated as attributes and converted to a map.
     */
    public static void PostLogoutCompleted(String logout) {

        PyzeEvents.PyzeAccount.postLogoutCompleted(PyzeUtil.stringToHashMap(logout));
    }

    public static void PostPasswordResetRequested(String eventAttribute) {

        PyzeEvents.PyzeAccount.postPasswordResetRequested(PyzeUtil.stringToHashMap(eventAttribute));

    }

    public static void PostPasswordResetCompleted(String eventAttribute) {
        PyzeEvents.PyzeAccount.postPasswordResetCompleted(PyzeUtil.stringToHashMap(eventAttribute));

    }







}
