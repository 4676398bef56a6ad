/*
 * Wraps the platform WebView cookie store and refuses to read or write cookies for any URL whose
 * host is missing or contains "vendorhost". Most methods forward directly to the platform
 * singleton. Only getCookie and the two setCookie overloads consult isForbidden first, so removal,
 * flushing and acceptance settings still apply to every host.
 */
package com.privatra.autotools.core.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class CookieManager {
    /**
     * Public, so a caller can reach the platform store directly and skip the host check.
     */
    public android.webkit.CookieManager manager;
    public CookieManager(){
        manager = android.webkit.CookieManager.getInstance();
    }

    private boolean isForbidden(String url){
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return true;
        }
        String host = uri.getHost();
        if (host == null) {
            return true;
        }
        return host.contains("vendorhost");
    }

    public boolean acceptCookie() {
        return manager.acceptCookie();
    }

    public boolean acceptThirdPartyCookies(WebView webView) {
        return manager.acceptThirdPartyCookies(webView);
    }

    public void flush() {
        manager.flush();
    }

    /**
     * A forbidden URL returns null, the same result a caller gets for a URL with no cookies.
     */
    public String getCookie(String url) {
        return isForbidden(url) ? null : manager.getCookie(url);
    }
    
    public boolean hasCookies(){
        return manager.hasCookies();
    }

    public void removeAllCookie() {
        manager.removeAllCookie();
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        manager.removeAllCookies(callback);
    }

    public void removeExpiredCookie() {
        manager.removeExpiredCookie();
    }

    public void removeSessionCookie() {
        manager.removeSessionCookie();
    }

    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        manager.removeSessionCookies(callback);
    }

    public void setAcceptCookie(boolean accept) {
        manager.setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        manager.setAcceptThirdPartyCookies(webView, accept);
    }

    /**
     * A forbidden URL is dropped silently.
     */
    public void setCookie(String url, String value) {
        if (!isForbidden(url)) {
            manager.setCookie(url, value);
        }
    }

    /**
     * For a forbidden URL the callback is never invoked.
     */
    public void setCookie(String url, String value, ValueCallback<Boolean> callback) {
        if (!isForbidden(url)) {
            manager.setCookie(url, value, callback);
        }
    }
}
