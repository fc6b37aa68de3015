/*
 * Intercepts links clicked in the game web view: a URL containing WebCommand.PREFIX plus a command
 * name runs native code instead of loading. BackToClient closes the page in every mode. With
 * enableAppLinks set, only ShowUser and LoginForum are also handled; otherwise the leaderboard,
 * achievement, who-plays, invite and DownApp commands are checked. DownApp parses the link's
 * parameters and opens a confirmation dialog whose buttons are DownloadConfirmListener and
 * CancelDownloadListener. A load error swaps the web view for an error view, and an SSL error
 * cancels the load.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

final class GameWebViewClient extends WebViewClient {
    final GameWebFrame owner;
    /**
     * Shown in place of the web view when a page fails to load; it must contain a TextView with
     * the id web_error_text.
     */
    final View errorView;
    /**
     * When true, the game commands further down are not checked; they fall through to the default
     * handling.
     */
    final boolean enableAppLinks;
    final WebView webView;

    GameWebViewClient(GameWebFrame gameWebFrame, boolean z, WebView webView, View view) {
        super();
        owner = gameWebFrame;
        enableAppLinks = z;
        this.webView = webView;
        errorView = view;
    }

    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
        // The description that WebView passes in is shown unchanged in the error view's text.
        errorView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        ((TextView) errorView.findViewById(IdRes.web_error_text)).setText(description);
        super.onReceivedError(webview, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled;
        // Matching is a substring search anywhere in the URL, and the first matching branch wins.
        // The order of these checks therefore decides which command runs.
        if (url.indexOf(WebCommand.PREFIX + "BackToClient") != -1) {
            PageRouter.closeView(null);
            handled = true;
        } else if (enableAppLinks) {
            if (url.indexOf(WebCommand.PREFIX + "ShowUser") != -1) {
                String uin = owner.extractParam(url, "");
                // The user page opens only for a logged-in user, but the link is consumed either
                // way.
                if (PlatformCore.getInstance().isLoggedIn()) {
                    UserProfileHelper.onFriendSelected(uin);
                }
                handled = true;
            } else if (url.indexOf(WebCommand.PREFIX + "LoginForum") != -1) {
                String strURL = owner.extractParam(url, "Url");
                String appIDStr = owner.extractParam(url, "appID");
                // When an appID is present it is appended to the forum url; for example, Url=x and
                // appID=5 give x&appID=5.
                String forumUrl = appIDStr != null ? new StringBuilder(strURL).append("&appID=").append(appIDStr).toString() : strURL;
                ((LoginView) owner.parentView).loadUrl(forumUrl);
                handled = true;
            } else {
                handled = super.shouldOverrideUrlLoading(webView, url);
            }
        } else if (url.indexOf(WebCommand.PREFIX + "GoLeaderBoard") != -1) {
            String appIDStr = owner.extractParam(url, "appID");
            // A missing appID defaults to 0, and a non-numeric appID throws NumberFormatException
            // out of this method.
            RankListContent.showRankPage(owner.extractParam(url, ""), Integer.parseInt(appIDStr == null ? "0" : appIDStr));
            handled = true;
        } else if (url.indexOf(WebCommand.PREFIX + "GoAchievement") != -1) {
            String appIDStr = owner.extractParam(url, "appID");
            AppAchieveContent.sendAchieveRequest(owner.extractParam(url, ""), Integer.parseInt(appIDStr == null ? "0" : appIDStr));
            handled = true;
        } else if (url.indexOf(WebCommand.PREFIX + "GoWhoPlay") != -1) {
            String appIDStr = owner.extractParam(url, "appID");
            UserListContent.saveAppId(Integer.parseInt(appIDStr == null ? "0" : appIDStr));
            handled = true;
        } else if (url.indexOf(WebCommand.PREFIX + "") != -1) {
            LoginView.open(owner.extractParam(url, "appID"));
            handled = true;
        } else if (url.indexOf(WebCommand.PREFIX + "GoInviteFriend") != -1) {
            InviteContent.openInviteFrame(PlatformCore.getInstance().getAppId());
            handled = true;
        } else if (url.indexOf(WebCommand.PREFIX + "DownApp") != -1) {
            // Downloads need mounted external storage. Without it a toast is shown and the link is
            // still consumed.
            if (!Environment.getExternalStorageState().equals("mounted")) {
                ToastHelper.showToast(owner.context, StringRes.sdcard_unavailable);
                handled = true;
            } else {
                long packageSize = 0L;
                // appID starts as the frame's own id and is replaced only by an appID parameter
                // that parses.
                int appID = owner.appId;
                String versionCode = null;
                // Collect the download parameters from the "&"-separated url
                String[] paramArray = url.split("&");
                Map<String, String> params = new HashMap<>();
                // Each piece goes to the first key it contains, in this order. split keeps the
                // text after the key, so 'appID=12' yields 12.
                for (String param : paramArray) {
                    if (param.indexOf("name=") != -1) {
                        params.put("name", param.split("name=")[1]);
                    } else if (param.indexOf("url=") != -1) {
                        params.put("url", param.split("url=")[1]);
                    } else if (param.indexOf("package=") != -1) {
                        params.put("package", param.split("package=")[1]);
                    } else if (param.indexOf("appID=") != -1) {
                        String[] parts = param.split("appID=");
                        try {
                            // An appID that does not parse is ignored, and the previous value
                            // stays.
                            appID = Integer.parseInt(parts[1]);
                        } catch (Exception ignored) {
                        }
                    } else if (param.indexOf("packagesize=") != -1) {
                        String[] parts = param.split("packagesize=");
                        try {
                            // The value is parsed as an int, so sizes above Integer.MAX_VALUE or
                            // non-numeric sizes leave packageSize at 0.
                            packageSize = Integer.parseInt(parts[1]);
                        } catch (Exception ignored) {
                        }
                    } else if (param.indexOf("version=") != -1) {
                        String[] parts = param.split("version=");
                        try {
                            // A piece with nothing after the key makes split return fewer than two
                            // elements. The exception is caught and versionCode stays null.
                            versionCode = parts[1];
                        } catch (Exception ignored) {
                        }
                    }
                }
                String name = (String) params.get("name");
                // Only a non-blank name is decoded; a null or blank name is passed on as it is.
                if (name != null && !name.trim().equals("".trim())) {
                    // The one-argument decode uses the platform default charset.
                    name = URLDecoder.decode(name);
                }
                String downloadUrl = (String) params.get("url");
                if (downloadUrl != null) {
                    downloadUrl = URLDecoder.decode(downloadUrl);
                }
                // Without a non-blank url no dialog appears, yet the link is still reported as
                // handled.
                if (downloadUrl != null && !downloadUrl.trim().equals("".trim())) {
                    String packageName = (String) params.get("package");
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
                    builder.setTitle(StringRes.download_dialog_title).setCancelable(false)
                            .setPositiveButton(StringRes.download_confirm, new DownloadConfirmListener(this, downloadUrl, name, packageName, appID))
                            .setNegativeButton(StringRes.download_cancel, new CancelDownloadListener(this));
                    // The frame builds the message from the name, version and size, and it is
                    // rendered as HTML, so markup in those values is interpreted.
                    builder.setMessage(Html.fromHtml(owner.buildDownloadMessage(name, versionCode, packageSize)));
                    // The dialog is not cancelable and ignores outside touches, so only the
                    // confirm or cancel button closes it.
                    builder.show().setCanceledOnTouchOutside(false);
                }
                handled = true;
            }
        } else {
            // URLs without a known command get WebViewClient's default handling.
            handled = super.shouldOverrideUrlLoading(webView, url);
        }
        return handled;
    }
}
