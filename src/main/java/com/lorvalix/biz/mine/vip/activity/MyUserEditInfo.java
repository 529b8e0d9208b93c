/*
 * Lets the user view and edit a profile: name, gender, email, birthday, phone, avatar and
 * certification status. onCreate fills the views from a UserDetailEntry passed as the "info"
 * extra, falls back to the app Account for phone data, and uses the entry's status and birthday to
 * decide whether the birthday may be picked. onClick checks the form and sends it through
 * ModifyPersonInfoRequest, or opens the photo selector, the birthday picker or the certification
 * screen. Images come back through onActivityResult: a photo file at photoPath is rotated by its
 * EXIF tag when needed, an unrotated photo or an album pick goes straight to the crop activity,
 * and the cropped file is uploaded as multipart data. photoPath is public for helper classes and
 * is kept across recreation by onSaveInstanceState.
 */
package com.lorvalix.biz.mine.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.Account;
import com.lorvalix.biz.mine.invoice.fragment.ElectronicOrderTimeFilterFragment;
import com.lorvalix.biz.mine.vip.fragment.PhotoSelectorFragment;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import unnamed.AppUtils;
import unnamed.ClientMonitor;
import unnamed.DialogInfo;
import unnamed.HtmlTextUtil;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.MemberImageUploadRequest;
import unnamed.ModifyPersonInfoRequest;
import unnamed.MyUserBitmapRecycler;
import unnamed.MyUserDateFormatter;
import unnamed.MyUserEditTextWatcher;
import unnamed.MyUserFieldCallback;
import unnamed.MyUserGenderDialogListener;
import unnamed.MyUserLogoutDialogListener;
import unnamed.MyUserNameCallback;
import unnamed.MyUserPhotoDialogListener;
import unnamed.MyUserPhotoUriRunnable;
import unnamed.MyUserSavePhotoRunnable;

public class MyUserEditInfo extends BaseActivity implements View.OnClickListener {

    private EditText nameEdit;
    private TextView saveTitle;
    private RadioButton manRadio, womanRadio;
    private ImageView headImage;
    /**
     * Path of the photo file that the TAKE_PHOTO result reads; restored from the "photopath" key
     * in onCreate so a recreated activity still finds the file.
     */
    public String photoPath;
    /**
     * Profile from the "info" extra; may be null, and every read below checks for that. The 104
     * result writes certification fields back into it.
     */
    private UserDetailEntry userDetail;
    private TextView phoneText;
    private EditText emailEdit;
    private EditText birthEdit;
    /**
     * Gates the birth click: true only when the profile has no birthday and its status is not 1;
     * the 104 result can set it back to false.
     */
    private boolean birthEditable = false;
    private TextView certificationStatusText;
    private RelativeLayout hintLayout;
    private TextView hintText;

    // Static accessors for the helper classes
    public static EditText getBirthEdit(MyUserEditInfo activity) {
        return activity.birthEdit;
    }

    public static ImageView getHeadImage(MyUserEditInfo activity) {
        return activity.headImage;
    }

    public static void launchCrop(MyUserEditInfo activity, Uri uri) {
        activity.startCrop(uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_edit_userinfo_layout);
        initTitle(R.string.myuser_edit_info);

        saveTitle = (TextView) findViewById(R.id.title_save);
        hintText = (TextView) findViewById(R.id.tv_hint);
        hintLayout = (RelativeLayout) findViewById(R.id.rl_hint);
        nameEdit = (EditText) findViewById(R.id.name);
        phoneText = (TextView) findViewById(R.id.phone);
        manRadio = (RadioButton) findViewById(R.id.man);
        womanRadio = (RadioButton) findViewById(R.id.woman);
        headImage = (ImageView) findViewById(R.id.user_head);
        ImageView backImage = (ImageView) findViewById(R.id.back_title);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(this);
        headImage.setOnClickListener(this);

        emailEdit = (EditText) findViewById(R.id.email);
        birthEdit = (EditText) findViewById(R.id.birth);
        birthEdit.setOnClickListener(this);

        certificationStatusText = (TextView) findViewById(R.id.tv_certification_status);
        certificationStatusText.setOnClickListener(this);

        // Restored before anything else so a pending camera result after recreation can still find
        // its file.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photopath");
        }

        userDetail = (UserDetailEntry) getIntent().getSerializableExtra("info");

        if (userDetail != null) {
            // Three cases: a stored birthday is shown greyed and locked; no birthday with status 1
            // stays locked with the real-name hint; no birthday with any other status is editable
            // with the modify hint.
            if (TextUtils.isEmpty(userDetail.birthday)) {
                if (userDetail.status == 1) {
                    birthEditable = false;
                    if (!TextUtils.isEmpty(userDetail.realNameBirthdayDesc)) {
                        birthEdit.setHint(userDetail.realNameBirthdayDesc);
                    }
                } else {
                    birthEditable = true;
                    birthEdit.setHint(userDetail.modifyBirthdayDesc);
                }
            } else {
                birthEditable = false;
                birthEdit.setText(userDetail.birthday);
                birthEdit.setTextColor(getResources().getColor(R.color.myuser_text_black_trans_26));
            }
        }
        saveTitle.setOnClickListener(this);

        if (userDetail != null && userDetail.name != null) {
            nameEdit.setText(userDetail.name);
        }
        if (userDetail != null && userDetail.email != null) {
            emailEdit.setText(userDetail.email);
        }
        String tel = "";

        Account account = PilotApp.getAccount();
        // Phone comes from the profile first, then the app account; the country code is picked the
        // same way, so "86" with a formatted number gives "+86 " followed by that number.
        if (userDetail != null && userDetail.tel != null) {
            tel = HtmlTextUtil.formatTel(userDetail.tel);
        } else if (account != null) {

            tel = HtmlTextUtil.formatTel(account.tel);
        }
        if (userDetail != null && !TextUtils.isEmpty(userDetail.countryCode)) {
            phoneText.setText("+" + userDetail.countryCode + " " + tel);
        } else if (account != null && !TextUtils.isEmpty(account.countryCode)) {
            phoneText.setText("+" + account.countryCode + " " + tel);
        } else {
            phoneText.setText(tel);
        }
        // No profile defaults to the male choice and avatar; sex 1 selects male, and any other
        // value, 0 included, selects female.
        if (userDetail == null) {
            manRadio.setChecked(true);
            headImage.setImageResource(R.drawable.icon_passenger_man);

        } else if (userDetail.sex == 1) {

            ClientMonitor.logEvent(app.getBaseContext(), "GR_xs");
            manRadio.setChecked(true);
            headImage.setImageResource(R.drawable.icon_passenger_man);
        } else {
            womanRadio.setChecked(true);
            headImage.setImageResource(R.drawable.icon_passenger_woman);
            ClientMonitor.logEvent(app.getBaseContext(), "GR_ns");
        }

        if (userDetail != null) {
            // The literal text "null" is treated like an empty URL, so the default gender avatar
            // stays in place.
            if (!TextUtils.isEmpty(userDetail.picUrl) && !userDetail.picUrl.equals("null")) {
                ImageLoader.getInstance().displayImage(userDetail.picUrl, headImage);
            }
        }

        nameEdit.addTextChangedListener(new MyUserEditTextWatcher(this));

        if (userDetail != null && userDetail.statusDesc != null) {
            certificationStatusText.setText(userDetail.statusDesc);
        }
        // Status -1 keeps the layout's text colour; 2 is shown in orange, every other status in
        // the grey used for locked text.
        if (userDetail != null && userDetail.status != -1) {
            if (userDetail.status == 2) {
                certificationStatusText.setTextColor(context.getResources().getColor(R.color.color_ffa200));
            } else {
                certificationStatusText.setTextColor(context.getResources().getColor(R.color.myuser_text_black_trans_26));
            }
        }
        // Statuses 1 and 3 hide the insurance hint; otherwise it is shown only when the profile
        // has a description. With no profile the layout's own visibility stays.
        if (userDetail != null && (userDetail.status == 3 || userDetail.status == 1)) {
            hintLayout.setVisibility(View.GONE);
        } else if (userDetail != null && userDetail.insuranceDesc != null) {
            hintText.setText(userDetail.insuranceDesc);
            hintLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request codes handled in onActivityResult: 101 reads the image at photoPath, 102 takes the
     * picked image's Uri from the result Intent.
     */
    static final int TAKE_PHOTO = 101;
    static final int TAKE_ALBUM = 102;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_save) {

            boolean editRight = false;
            // On a rooted device the save tap returns before any check or request.
            if (AppUtils.isDeviceRooted()) {
                return;
            }
            // Checks run in order and only the first failure shows its one-button dialog;
            // editRight is set only when all pass.
            if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
                AlertDialogHelper helper = new AlertDialogHelper();
                String name = getString(R.string.myuser_edit_info_name_dialog);
                String positive = getString(R.string.action_sure);
                DialogInfo info = DialogInfo.create(name, positive);
                helper.createDialog(this, info, new MyUserGenderDialogListener(this));
            } else if (nameEdit.getText().toString().trim().replaceAll("[^\\x00-\\xff]", "**").length() > 30 || nameEdit.getText().toString().trim().replaceAll("[^\\x00-\\xff]", "**").length() < 4) {
                DialogInfo info = DialogInfo.create(getString(R.string.myuser_edit_info_name_length), getString(R.string.action_sure));
                AlertDialogHelper helper = new AlertDialogHelper();
                helper.createDialog(this, info, new MyUserPhotoDialogListener(this));
            } else if (!Pattern.compile("^[\\w]+[\\w\\.\\-\\+\\_]+@[\\w\\.\\-\\_]+\\.[\\w]+$").matcher(emailEdit.getText().toString().trim()).matches() && !TextUtils.isEmpty(emailEdit.getText().toString().trim())) {
                DialogInfo info = DialogInfo.create(getString(R.string.account_email_wrong), getString(R.string.action_sure));
                AlertDialogHelper helper = new AlertDialogHelper();
                helper.createDialog(this, info, new MyUserLogoutDialogListener(this));
            } else {
                editRight = true;
            }
            if (editRight) {

                // The name is HTML-escaped before it is sent and before it goes to the callback.
                String name = HtmlTextUtil.escape(nameEdit.getText().toString());
                String sex = "";
                // Gender is sent as "1" when the man button is checked and "2" in every other
                // case.
                if (manRadio.isChecked()) {
                    sex = "1";
                } else {
                    sex = "2";
                }

                String email = emailEdit.getText().toString().trim();

                // The birthday is sent as the field's text, which may be empty.
                String birth = birthEdit.getText().toString();

                ModifyPersonInfoRequest request = new ModifyPersonInfoRequest(this);
                request.params.put("gender", sex);
                request.params.put("name", name);
                request.params.put("email", email);
                request.params.put("birthday", birth);
                request.showToast = true;
                // The callback receives the request and the sent name and email.
                request.sendRequest(new MyUserNameCallback(this, name, email, request));
            }
        } else if (v.getId() == R.id.back_title) {
            // Back via the title icon and the system back key both return RESULT_OK to the caller.
            setResult(RESULT_OK);
            finish();
        } else if (v.getId() == R.id.user_head) {
            hideInputMethod();
            try {
                // The photo selector is shown under the tag "photo"; any exception from showing it
                // is only printed.
                showFragment("photo", -1, "photo".equals("photo") ? new PhotoSelectorFragment() : null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.birth) {
            // A birth tap does nothing while birthEditable is false.
            if (birthEditable) {
                hideInputMethod();
                // The picker gets a MyUserDateFormatter holding both a "yyyy-MM-dd" and a
                // "yyyy年MM月dd日" format.
                ElectronicOrderTimeFilterFragment birthFragment = (ElectronicOrderTimeFilterFragment) BaseFragment.startFragment(this, ElectronicOrderTimeFilterFragment.class, null, new MyUserDateFormatter(this, new SimpleDateFormat("yyyy-MM-dd"), new SimpleDateFormat("yyyy年MM月dd日")));
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                Date date = null;
                try {
                    // The default date is read back from the field in the "yyyy年MM月dd日" form; an
                    // empty field starts at 1970-01-01, and text in any other form fails to parse,
                    // leaving a null default date.
                    if (TextUtils.isEmpty(birthEdit.getText().toString())) {
                        date = new SimpleDateFormat("yyyy年MM月dd日").parse("1970年01月01日");

                    } else {
                        date = new SimpleDateFormat("yyyy年MM月dd日").parse(birthEdit.getText().toString());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                bundle.putSerializable("defaultDate", date);
                birthFragment.setArguments(bundle);
                showFragment(-1, birthFragment);
            }
        } else if (v.getId() == R.id.tv_certification_status) {
            Intent intent = new Intent();
            intent.setClass(context, CertificationInfoActivity.class);
            // Without a profile only the flag is sent; the screen's answer comes back under
            // request code 104.
            if (userDetail != null) {
                intent.putExtra("userRealName", userDetail.realName);
                intent.putExtra("userRealIcard", userDetail.identityCard);
                intent.putExtra("certificateStatus", userDetail.status);
            }
            intent.putExtra("isFromUserEditInfo", true);
            startActivityForResult(intent, 104);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270 for the rotate tags.
     * Normal, undefined, transpose, transverse and any value with no case, such as the flip tags,
     * give 0, as does a file that cannot be read.
     */
    private static int readExifRotation(String path) {
        int rotate = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_TRANSPOSE:
                case ExifInterface.ORIENTATION_TRANSVERSE:
                case ExifInterface.ORIENTATION_NORMAL:
                case ExifInterface.ORIENTATION_UNDEFINED:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored here, though super still receives every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    int rotate = readExifRotation(photoPath);
                    // A rotated photo is decoded at a reduced size, turned upright and saved back
                    // over the same path on a new thread; the MyUserPhotoUriRunnable for that path
                    // goes to the save task.
                    if (rotate != 0) {
                        Options option = new Options();

                        try {
                            // If sizing fails, inSampleSize stays 0, which BitmapFactory treats as
                            // 1, so the photo is decoded at full size.
                            option.inSampleSize = computeSampleSize(photoPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Bitmap b = BitmapFactory.decodeFile(photoPath, option);
                        Matrix m = new Matrix();
                        m.postRotate(rotate);
                        Bitmap forRecycling = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
                        // The unrotated bitmap is freed as soon as the rotated copy exists; the
                        // rotated one is passed on to the save thread.
                        b.recycle();
                        if (forRecycling != null) {
                            final String path = photoPath;
                            if (forRecycling != null) {
                                MyUserPhotoUriRunnable uriRunnable = new MyUserPhotoUriRunnable(MyUserEditInfo.this, path);
                                new Thread(new MyUserSavePhotoRunnable(MyUserEditInfo.this, forRecycling, path, uriRunnable)).start();
                            }
                        }
                    } else {
                        // An upright photo is cropped straight from its file Uri; any failure is
                        // only printed.
                        try {
                            File photoFile = new File(photoPath);
                            Uri uri = Uri.fromFile(photoFile);
                            startCrop(uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case TAKE_ALBUM:
                    Uri data2;
                    if(data != null && (data2 = data.getData())!= null){
                        startCrop(data2);
                    }
                    break;
                case CROP_PHOTO:

                    if(data != null){
                        // The crop output Uri is read back from the result Intent under
                        // EXTRA_OUTPUT, the key startCrop used to pass it.
                        Uri uri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                        String path = uri.getPath();
                        if(!TextUtils.isEmpty(path)){
                            List<File> files = new ArrayList<File>();
                            files.add(new File(path));
                            MemberImageUploadRequest headRequest = new MemberImageUploadRequest(this);
                            // The cropped file is sent as the only part of a multipart upload
                            // under the field name "imageBinarydData"; the callback gets the local
                            // path.
                            headRequest.sendMultipartRequest(new MyUserFieldCallback(this, path), "imageBinarydData", files);
                        }
                    }
                    break;
                case 104:
                    if (data != null) {
                        // A missing status extra reads as -1, which leaves the status text
                        // unchanged.
                        int certificateStatus = data.getIntExtra("certificateStatus", -1);
                        String certificateDesc = data.getStringExtra("certificateDesc");
                        String userRealName = data.getStringExtra("userRealName");
                        String userRealIdCard = data.getStringExtra("userRealIcard");
                        // Status 1 locks the birthday again; no status here makes it editable.
                        if (certificateStatus == 1) {
                            birthEditable = false;
                            if (userDetail != null && !TextUtils.isEmpty(userDetail.realNameBirthdayDesc)) {
                                birthEdit.setHint(userDetail.realNameBirthdayDesc);
                            }
                        }

                        if (certificateStatus == 1 || certificateStatus == 3) {
                            hintLayout.setVisibility(View.GONE);
                        } else {
                            if (userDetail != null && userDetail.insuranceDesc != null) {
                                hintText.setText(userDetail.insuranceDesc);
                                hintLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        if (certificateStatus != -1 && !TextUtils.isEmpty(certificateDesc)) {
                            certificationStatusText.setText(certificateDesc);
                            if (certificateStatus == 2) {
                                certificationStatusText.setTextColor(context.getResources().getColor(R.color.color_ffa200));
                            } else {
                                certificationStatusText.setTextColor(context.getResources().getColor(R.color.myuser_text_black_trans_26));
                            }
                            // The profile copy is updated only when both the real name and the ID
                            // number came back, so the next tap on the status forwards them.
                            if (userDetail != null && !TextUtils.isEmpty(userRealName) && !TextUtils.isEmpty(userRealIdCard)) {
                                userDetail.status = certificateStatus;
                                userDetail.realName = userRealName;
                                userDetail.statusDesc = certificateDesc;
                                userDetail.identityCard = userRealIdCard;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads only the image bounds, then doubles the sample size until the scaled image fits the
     * screen in both directions. Example: a 3000x4000 image on a 1080x1920 screen: 1 gives 4000 >
     * 1920, 2 gives 2000 > 1920, 4 gives 1000 and 750, which fit, so 4 is returned.
     */
    private int computeSampleSize(String srcImgPath) throws IOException {
        Options options = new Options();
        options.inJustDecodeBounds = true;

        InputStream is = null;
        try {
            is = new FileInputStream(srcImgPath);
            // With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
            // filled.
            BitmapFactory.decodeStream(is, null, options);
        } finally {
            if (is != null) {
                is.close();
            }
        }

        DisplayMetrics metrics = AppUtils.getDisplayMetrics(this);
        int maxShowImgHeight = metrics.heightPixels;
        int maxShowImgWidth = metrics.widthPixels;

        int sampleSize = 1;
        while (options.outHeight / sampleSize > maxShowImgHeight
                || options.outWidth / sampleSize > maxShowImgWidth) {
            // Powers of two: BitmapFactory rounds other sample sizes down to a power of two.
            sampleSize = sampleSize << 1;
        }

        Logger.debug("sampleSize == " + sampleSize);
        return sampleSize;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the camera target path so the TAKE_PHOTO result can still read it after the
        // activity is recreated.
        outState.putString("photopath", photoPath);
        super.onSaveInstanceState(outState);
    }

    private static final int CROP_PHOTO = 103;

    /**
     * Launches the crop activity by class name for a 1080x1080 output written to one fixed file,
     * cropped.jpg in the external cache dir. Without mounted external storage only a toast is
     * shown.
     */
    private void startCrop(Uri uri){

        if(!AppUtils.isExternalStorageMounted()){
            showToast(getString(R.string.myuser_edit_info_upload_sd_tip));
        }else{
            try {
                File file = new File(getExternalCacheDir().getPath(), "cropped.jpg");
                // createNewFile does nothing when the file exists, so each crop reuses the same
                // file.
                file.createNewFile();
                Uri outputUri = Uri.fromFile(file);
                Intent intent = new Intent();
                intent.setClassName(this, "com.ixratia.ucar.crop.CropImageActivity");
                intent.setData(uri);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                intent.putExtra("outputX", 1080);
                intent.putExtra("outputY", 1080);
                startActivityForResult(intent, CROP_PHOTO);
            } catch (IOException e) {
                showToast(getString(R.string.myuser_edit_info_upload_sd_tip));
            } catch (NullPointerException ex) {
                showToast(getString(R.string.myuser_edit_info_upload_sd_tip));
            }
        }
    }

    /**
     * Decodes the whole file at full size with no sampling; returns null when the file is missing
     * or cannot be decoded.
     */
    public static Bitmap loadBitmap(String url) {
        return decodeFile(url);
    }

    /**
     * Writes the bitmap to filePath as JPEG at quality 90, replacing the file's contents; an open
     * failure is only logged.
     */
    public static void saveBitmap(MyUserEditInfo activity, Bitmap bmp, String filePath) {
        OutputStream os = null;
        try {
            os = new FileOutputStream(filePath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            Logger.error("Cannot open file: " + filePath);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs on the caller's thread, then posts the bitmap to the activity's handler in a
        // MyUserBitmapRecycler, which is built with the activity and the bitmap.
        activity.handler.post(new MyUserBitmapRecycler(activity, bmp));
    }

    /**
     * A missing file is printed and gives null; decodeStream itself returns null for data it
     * cannot decode.
     */
    private static Bitmap decodeFile(String path) {
        InputStream is = null;
        Bitmap bm = null;
        try {
            is = new FileInputStream(path);
            bm = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bm;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
