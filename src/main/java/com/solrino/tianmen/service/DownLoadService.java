/*
 * Downloads an APK whose URL arrives in the start intent through the system DownloadManager and
 * installs it when the completion broadcast arrives. onStartCommand takes the file name from the
 * URL's last path segment, deletes any file already at the target path, then calls
 * initDownManager, which enqueues the request and registers the receiver. If that throws, the URL
 * goes to an ACTION_VIEW activity instead. The receiver turns the downloaded file's Uri into a
 * path, calls AppUtil.installAPK, then stops the service, and onDestroy unregisters the receiver
 * if it was registered.
 */
package com.solrino.tianmen.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.solrino.tianmen.utils.AppUtil;
import com.solrino.tianmen.utils.ToastUtil;

import java.io.File;

public class DownLoadService extends Service {
    /**
     * Set from the "downloadurl" extra in onStartCommand, and read by both initDownManager and the
     * ACTION_VIEW fallback.
     */
    private String down_url = "";
    private DownloadCompleteReceiver receiver;
    private DownloadManager manager;
    /*
     * apk下载目录
     * */
    private String DOWNLOADPATH = "/apk/";
    /**
     * Everything after the last "/" of down_url: a URL ending in "/files/app.apk" gives "app.apk".
     * It is both the destination file name and the notification title.
     */
    private String filename = "";

    /*
     * 下载apk 信息初始化
     * 判断安卓系统版本 使用不同下载方式
     *
     * */
    private void initDownManager() {

        // Kept in a field because the receiver queries the same manager for the finished file's
        // Uri.
        manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        /**设置用于下载时的一些属性**/
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(down_url));
        /**设置允许使用的网络类型，这里是移动网络和wifi都可以*/
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        //设置下载文件的类型
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The URL's extension (e.g. "apk") is mapped to a MIME type, which is null when the
        // extension is not known.
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(down_url));
        request.setMimeType(mimeString);
        //通知栏显示下载进度，下载完成后仍显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //显示下载ui
        request.setVisibleInDownloadsUi(true);

        /*设置下载路径以及文件名
        * SDK 29 及以上使用DIRECTORY_DOWNLOADS下载
        * */
        if (Build.VERSION.SDK_INT >= 29) {
            // This destination must match the path that onStartCommand checks for an old copy, or
            // a stale file would not be removed.
            request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, File.separator + filename);
        } else {
            // Below API 29 the file goes to a top-level "apk" folder on external storage, the same
            // place onStartCommand builds its path from.
            request.setDestinationInExternalPublicDir(DOWNLOADPATH, filename);
        }

        request.setTitle(filename);
        //加入下载队列
        manager.enqueue(request);
        // 注册广播接收者，监听下载状态；入队失败时不赋值，onDestroy便不会注销未注册的接收者
        receiver = new DownloadCompleteReceiver();
        registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Inner class so it can reach the service's manager and stopSelf.
     */
    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long downId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // A null Uri here means the download did not finish successfully, so the user sees
                // a failure toast instead.
                if (manager.getUriForDownloadedFile(downId) != null) {
                    //自动安装apk
                    AppUtil appUtil = new AppUtil();
                    // installAPK takes a file path, so the content Uri from the manager is
                    // resolved to one first.
                    String filePath = getRealFilePath(context, manager.getUriForDownloadedFile(downId));
                    appUtil.installAPK(context, filePath);
                } else {
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                }
                // Runs on success and on failure, so the service always ends after its completion
                // broadcast, and onDestroy then unregisters this receiver.
                stopSelf();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        down_url = intent.getStringExtra("downloadurl");
        filename = down_url.substring(down_url.lastIndexOf("/") + 1);
        //APK下载路径
        String path =
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + DOWNLOADPATH + filename;
        // On API 29+ the checked path moves to the public Downloads directory to match the
        // request's destination.
        if (Build.VERSION.SDK_INT >= 29) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + filename;
        }



        //打印下载路径和连接
        Log.e("DownLoadService", "   down_url:::" + down_url + "    path:::" + path);
        //先判断本地是否已有同名apk，如果有则删除
        if (new File(path).exists()) {
            // Removes the file left at the same target path by an earlier run before the new
            // download starts.
            deleteFileWithPath(path);
        }

        try {
            ToastUtil.showToast("正在下载");
            initDownManager();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ToastUtil.showToast("正在下载");
                // Another app, such as a browser, handles the URL when the DownloadManager route
                // fails.
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse(down_url));
                startActivity(intent3);
            } catch (Exception e2) {
                Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
            }
        }

        // The service is not recreated with this intent if the system kills it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * 根据Uri获取文件的真实路径
     */
    public String getRealFilePath(final Context context, final Uri uri) {
        // A null or file scheme gives the Uri's path directly, a content scheme queries the DATA
        // column, and any other scheme returns null.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(
                    uri, new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (null != cursor) {
                // data stays null when the query returns no row or lacks the column.
                if (cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /*
     *  根据文件扩展名获取MIME类型
     * */

    public String getMIMEType(File file) {
        String fileName = file.getName();
        // With no dot, lastIndexOf gives -1, so the whole name becomes the extension; "App.APK"
        // yields "apk" after lowercasing.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType;
    }


    /*
     * 删除文件
     **/
    public static boolean deleteFileWithPath(String filePath) {
        SecurityManager checker = new SecurityManager();
        File f = new File(filePath);
        checker.checkDelete(filePath);
        // Returns true for any regular file without checking what delete reports, and false for
        // directories or missing paths.
        if (f.isFile()) {
            f.delete();
            return true;
        }
        return false;
    }

}
