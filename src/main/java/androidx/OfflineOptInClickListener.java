/*
 * Handles the confirm click of an offline opt-in dialog. It logs the click when analytics info is
 * present and asks the notification scheduler to post a notification for the url. If that fails,
 * it removes the url from the offline store and logs the failure too. It then shows a confirmation
 * alert and schedules a DialogCloseTask, holding that alert, the timer and the dismiss callback,
 * to run after 3000 ms.
 */
package androidx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.RemoteException;

import app.telrivex.R;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.HashMap;
import java.util.Timer;

/** Click listener for when a user opts in on an offline page. */
public final class OfflineOptInClickListener implements DialogInterface.OnClickListener {
  public final AnalyticsInfo analyticsInfo;
  public final Activity activity;
  public final SessionInfo sessionInfo;
  public final OfflineStore offlineStore;
  public final String url;
  public final NotificationScheduler notificationScheduler;
  public final String notificationTag;
  public final DismissCallback dismissCallback;
  public final Resources resources;

  public OfflineOptInClickListener(
      AnalyticsInfo analyticsInfo,
      Activity activity,
      SessionInfo sessionInfo,
      OfflineStore offlineStore,
      String url,
      NotificationScheduler notificationScheduler,
      String notificationTag,
      Resources resources,
      DismissCallback dismissCallback) {
    this.analyticsInfo = analyticsInfo;
    this.activity = activity;
    this.sessionInfo = sessionInfo;
    this.offlineStore = offlineStore;
    this.url = url;
    this.notificationScheduler = notificationScheduler;
    this.notificationTag = notificationTag;
    this.resources = resources;
    this.dismissCallback = dismissCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (analyticsInfo != null) {
      HashMap<String, String> extraParams = new HashMap<>();
      extraParams.put("dialog_action", "confirm");
      OfflineEventReporter.reportWithParams(
          activity, analyticsInfo, sessionInfo, offlineStore, url, "dialog_click", extraParams);
    }

    boolean scheduled = false;
    // A RemoteException from the scheduler is logged and leaves scheduled false, so it takes the
    // same cleanup path as a rejected request.
    try {
      scheduled =
          notificationScheduler.scheduleOfflineNotification(
              ObjectWrapper.wrap(activity), notificationTag, url);
    } catch (RemoteException e) {
      Logger3.logError("Failed to schedule offline notification poster.", e);
    }
    // A failed or rejected scheduling drops the url and is reported.
    if (!scheduled) {
      offlineStore.removeUrl(url);
      if (analyticsInfo != null) {
        OfflineEventReporter.report(
            activity,
            analyticsInfo,
            sessionInfo,
            offlineStore,
            url,
            "offline_notification_worker_not_scheduled");
      }
    }
    ClientServices loggerHolder = ClientServices.instance;

    DialogThemeProvider themeResProvider = loggerHolder.themeProvider;
    AlertDialog.Builder builder =
        new AlertDialog.Builder(activity, themeResProvider.getDialogTheme());

    // When resources is null, the confirmation uses a fixed English message instead of the string
    // resource.
    String confirmationAlertMessage =
        resources == null
            ? "You'll get a notification with the link when you're back online"
            : resources.getString(R.string.offline_opt_in_confirmation);
    // Cancelling the alert is handled by a CancelCallbackListener built on the same dismiss
    // callback that the timer task receives.
    builder.setMessage(confirmationAlertMessage)
        .setOnCancelListener(new CancelCallbackListener(dismissCallback));
    final AlertDialog alertDialog = builder.create();
    alertDialog.show();

    // Runs the follow-up task for the dialog after three seconds.
    final Timer timer = new Timer();
    // java.util.Timer runs the task on its own background thread, not on the UI thread.
    timer.schedule(
        new DialogCloseTask(alertDialog, timer, dismissCallback),
        3000);
  }
}
