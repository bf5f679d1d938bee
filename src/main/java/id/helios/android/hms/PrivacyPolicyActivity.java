/*
 * Shows the privacy policy in a WebView with an accept button and gates the app on runtime
 * permissions. onCreate builds the permission list for the device's API level and skips straight
 * to LocationPermissionActivity in a fresh task when everything is already granted. Otherwise
 * methodRequirePermission, reached through recheckPermissions or launchPermissionCheck, asks for
 * the missing permissions under request code 124, showing a rationale dialog first when any
 * permission needs one. Results come back through onRequestPermissionsResult and go on to
 * PermissionUtils. The permissions field is set only in onCreate, so the request path needs
 * onCreate to have run first.
 */
package id.helios.android.hms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.widget.AcceptClickListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import core.BaseActivity;

import permission.PermissionHelper;

import refresh.PageRefreshListener;

import ui.dialog.ConfirmListener;
import ui.dialog.Tag;

import app.logging.AppLogger;

import util.PermissionUtils;

public class PrivacyPolicyActivity extends BaseActivity implements ConfirmListener {
  public static final int NO_FLAGS = 0;
  public Button acceptButton;
  /**
   * Permissions this screen requires. They are filled in onCreate by API level and read by every
   * later grant check.
   */
  public String[] permissions;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_policy);

    initViews();

    acceptButton.setOnClickListener(new AcceptClickListener(5, this));

    // request
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices ask for
    // READ_PHONE_STATE alone.
    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
      permissions = new String[] {
        Manifest.permission.POST_NOTIFICATIONS,
        Manifest.permission.READ_PHONE_STATE,
      };
    } else {
      permissions = new String[] {
        Manifest.permission.READ_PHONE_STATE,
      };
    }
    // When every listed permission is already held, the policy screen is passed over. Clearing the
    // task means back does not return here.
    if(PermissionUtils.hasPermissions(this, permissions)){
      Intent intent = new Intent(getApplicationContext(), LocationPermissionActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
    final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipeRefresh);
    swipeRefreshLayout.setOnRefreshListener(new PageRefreshListener(swipeRefreshLayout, this));
  }

  public final void recheckPermissions() {
    methodRequirePermission();
  }

  public final void initViews() {
    acceptButton = findViewById(R.id.btn_accept);
    WebView webView = findViewById(R.id.webView);
    // JavaScript is switched on before loadUrl so the page's scripts run on the first load.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.loadUrl("https://app.example/privacy_policy");
    // Overview mode with a wide viewport fits the page to the screen width.
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    webView.setScrollbarFadingEnabled(false);

    // A plain WebViewClient keeps link clicks inside this WebView instead of opening them in
    // another app.
    webView.setWebViewClient(new WebViewClient());
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The base class sees the result first. PermissionUtils then gets the codes and this activity
    // to act on them.
    PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }
  public static void launchPermissionCheck(PrivacyPolicyActivity activity) {
    activity.methodRequirePermission();
  }

  /**
   * The tag value matches request code 124, which is used for every request and synthetic result
   * below.
   */
  @Tag(124)
  private void methodRequirePermission() {
    AppLogger.log("CHECK 01");
    AppLogger.log(String.valueOf( PermissionUtils.hasPermissions(this, permissions)));
    if(PermissionUtils.hasPermissions(this, permissions)){

      Intent intent = new Intent(getApplicationContext(), LocationPermissionActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    } else {
      final String rationale = getString(R.string.rationale_ask);
      final PermissionHelper helper = PermissionHelper.newInstance(this);

      final String rationaleText = (rationale == null) ? helper.getContext().getString(R.string.rationale_ask):rationale;
      final String okText = helper.getContext().getString(android.R.string.ok);
      final String cancelText = helper.getContext().getString(android.R.string.cancel);
      // Work on a copy so later changes to the field cannot alter the array handed to the helper.
      final String[] permissionsCopy =  permissions.clone();
      if(
        !PermissionUtils.hasPermissions(
          helper.getContext(),
          permissionsCopy.clone()
        )
      ){
        final String[] permissionsToRequest = permissionsCopy.clone();
        boolean showRationale = false;
        // One permission that needs a rationale is enough. The loop stops there and the dialog
        // then covers the whole set, for example both permissions on API 33 and up.
        for(String permission : permissionsToRequest){
          if(helper.shouldShowRationale(permission)){
            showRationale = true;
            break;
          }
        }
        if(showRationale){
          helper.showRationaleDialog(
            rationaleText,
            okText,
            cancelText,
            -1,
            124,
            permissionsToRequest
          );
          return;
        }
        // No rationale is needed, so the system prompt is shown directly.
        helper.requestPermissions(124, permissionsToRequest);
        return;
      }
      // Everything is already granted: report the result straight to the host
      final String[] grantedPermissions = permissionsCopy.clone();
      // One PERMISSION_GRANTED entry per permission, for example two entries on API 33 and up, so
      // the host handles this exactly like a real grant.
      int[] grantResults = new int[grantedPermissions.length];
      for (int i = 0; i < grantedPermissions.length; i++) {
        grantResults[i] = PackageManager.PERMISSION_GRANTED;
      }
      PermissionUtils.onRequestPermissionsResult(
        124,
        grantedPermissions,
        grantResults,
        helper.host
      );
    }
  }
}
