/*
 * Drives avatar selection for one Activity: a two-item dialog offers camera or gallery, and each
 * choice starts a system activity whose result comes back to that Activity's own result handler.
 * The picker never reads results itself, so the Activity must route them back. It uses
 * capturedFile for camera shots and the helpers getPathFromUri, cropImage, saveAvatar and
 * uploadAvatar to process what comes back. uploadAvatar shows the picker's single progress dialog
 * while UploadUtil posts the file.
 */
package net.oblevel.lein.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.oblevel.lein.R;
import net.oblevel.lein.util.requestutil.UploadUtil;

import retrofit.mime.TypedFile;

public final class AvatarPicker {
    Activity activity;
    OnLowReceivedListener listener;
    ProgressDialog progressDialog;

    /**
     * Evaluated once at class load from shared external storage; takePhoto creates the folder on
     * demand.
     */
    public static final File cameraDir = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");

    /**
     * Set by takePhoto before the camera starts, because the camera writes to this file rather
     * than returning it; it stays null until the first takePhoto call.
     */
    public File capturedFile;

    public AvatarPicker(Activity activity) {
        this.activity = activity;

        // One dialog is created per picker and reused by every uploadAvatar call.
        progressDialog = new ProgressDialog(activity);
    }

    public final File saveAvatar(Bitmap bitmap, String name) {
        // Kept in app-private internal storage, which needs no storage permission and is removed
        // with the app.
        File dir = new File(activity.getFilesDir() + "/Avatar");
        File file = null;

        try {
            /* Create avatar directory if not exist */
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // file is assigned before the stream opens, so even when the write fails the method
            // returns this File, which may not exist on disk.
            file = new File(dir, name);

            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 keeps the most detail; the name passed in sets the whole file name,
                // extension included.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    public final String getPathFromUri(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        // Asks the media provider for only the DATA column, which holds the file path of the image
        // behind the content URI.
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        // A single image URI is expected; only the first row is read.
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(projection[0]);
        String systemPath = cursor.getString(columnIndex);
        cursor.close();

        return systemPath;
    }

    public final void showPickerDialog() {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity,
                android.R.style.Holo_ButtonBar_AlertDialog);
        // Index 0 is the camera item and index 1 the gallery item, so the click listener sees
        // positions in this order.
        final String[] photoSelector = { activity.getString(R.string.take_photo), activity.getString(R.string.pick_photo) };
        final ListAdapter adapter = new ArrayAdapter<>(contextThemeWrapper, android.R.layout.simple_list_item_1,
                photoSelector);

        AlertDialog.Builder pickerBuilder = new AlertDialog.Builder(contextThemeWrapper);
        // -1 means no item is checked when the dialog opens; the listener is given this picker
        // instance.
        pickerBuilder.setSingleChoiceItems(adapter, -1, new StorageDialogClickListener(this));
        pickerBuilder.setNegativeButton(activity.getString(R.string.cancel_btn), new DismissDialogListener(this));

        AlertDialog dialog = pickerBuilder.create();
        dialog.show();
    }

    public final void cropImage(File picture) {
        try {
            Uri uri = Uri.fromFile(picture);

            // This crop action is not part of the public platform API, so on devices with no
            // matching app the start throws, and the catch turns that into a toast.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            /* Sets the aspect ratio of crop frame */
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            /* Sets the output size of the bitmap */
            intent.putExtra("outputX", 80);
            intent.putExtra("outputY", 80);
            // Asks for the cropped 80x80 bitmap inside the result Intent rather than a file, which
            // keeps the returned data small.
            intent.putExtra("return-data", true);
            /* Do not display face detection box */
            intent.putExtra("noFaceDetection", true);

            // The cropped result reaches the Activity's result handler with request code 10030.
            activity.startActivityForResult(intent, 10030);
        } catch (Exception e) {
            Toast.makeText(activity, R.string.photoPickerNotFoundText, Toast.LENGTH_LONG).show();
        }
    }

    public final void setListener(OnLowReceivedListener listener) {
        this.listener = listener;
    }

    public final void takePhoto() {
        try {
            // The folder must exist before the camera app is told to write into it.
            if (!cameraDir.exists()) {
                cameraDir.mkdirs();
            }

            /* Save to DCIM/Camera */
            File avatarLowPng = new File(cameraDir, new SimpleDateFormat("'IMG'_yyyy-MM-dd HH-mm-ss").format(
                    new Date(System.currentTimeMillis())).replaceAll(" ", "_") + ".jpg");
            // The timestamped name has its space replaced by an underscore, giving one name per
            // second with no spaces; it is remembered for the result that arrives under request
            // code 10010.
            capturedFile = avatarLowPng;

            Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            // EXTRA_OUTPUT makes the camera save the full-size photo at this path.
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatarLowPng));

            activity.startActivityForResult(takeIntent, 10010);
        } catch (ActivityNotFoundException e) {
            // Only a missing camera app is handled here; other failures propagate to the caller.
            Toast.makeText(activity, R.string.photoPickerNotFoundText, Toast.LENGTH_LONG).show();
        }
    }

    public final void uploadAvatar(File file) {
        // The dialog is shown before the request is queued; this method never dismisses it.
        progressDialog.setMessage("Uploading...");
        progressDialog.show();

        TypedFile fileToUpload = new TypedFile("image/jpg", file);
        // The request goes through UploadUtil's shared service, and its result arrives in
        // PicUploadCallback, which is given this picker.
        UploadUtil.getService().post(fileToUpload, new PicUploadCallback(this));
    }

    public final void pickFromGallery() {
        Intent pickIntent =
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        // The chosen image comes back as a content URI under request code 10020; getPathFromUri
        // can turn it into a file path.
        activity.startActivityForResult(pickIntent, 10020);
    }
}
