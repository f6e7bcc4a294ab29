/*
 * Runs the login screen. On start it works out the service URL and device ID, checks the server
 * for newer APKs on a background task, and in employee-plus-password mode loads the employee list
 * for the picker. While the version-check panel is visible the login button refuses to proceed;
 * otherwise it sends the device ID, the password and the chosen employee code through
 * startServerAccess. onStartServerAccess does the server work for each action code and returns
 * "finish" or "Redraw", the strings that onEndServerAccess acts on. After a successful login it
 * saves the employee master, opens the next screen, starts the location service and closes itself.
 */
package jp.co.caltedex.tomas.an_ts_cm_00.s00;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import base.BaseActivity;
import base.BaseData;
import base.PublicValue;

import common.Common;
import common.CsaOnClickListener;
import common.IF_Common;
import common.ShainData;
import common.messageDialog;

import entity.M002_SHAIN_MST;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import jp.co.caltedex.tomas.R;
import jp.co.caltedex.tomas.an_ts_bg_00.s00.AN_TS_BG_00_S00;
import jp.co.caltedex.tomas.an_ts_sa_01.s01.AN_TS_SA_01_S01;
import jp.co.caltedex.tomas.an_ts_sa_01.s01.IAN_TS_SA_01_S01;

import net.arnx.jsonic.JSON;

import service.Service_BL_TS_CM_00;

import util.TomasException;

public class AN_TS_CM_00_S00 extends BaseActivity implements IAN_TS_CM_00_S00 {
    /**
     * Lets the anonymous listeners and the inner AsyncTask refer to the activity without a
     * qualified this.
     */
    private final AN_TS_CM_00_S00 OUTER = this;
    /**
     * This object is replaced when onCreate restores saved state, so the listeners read
     * mData.shainList at the moment they run instead of keeping their own copy.
     */
    private Data_AN_TS_CM_00_S00 mData = new Data_AN_TS_CM_00_S00();

    /**
     * Filled in onCreate from the telephony service, or from sub preferences when that is empty,
     * and passed to every server call made in this file.
     */
    private String deviceID = "";
    private String password = "";
    /**
     * Code of the employee picked in the spinner, kept as an empty string when nothing is picked
     * or the picked entry has no code.
     */
    private String shainCd = "";

    /**
     * Action codes passed to startServerAccess and matched in the switch in onStartServerAccess.
     */
    private final static int SVRAC_LOGIN_AND_LOAD = 1;
    private final static int SVRAC_GET_SHAIN_DATA = 2;

    private Button loginButton;
    private TextView shainLabel;
    private RelativeLayout shainLayout;
    private TextView spinnerDown;
    private Spinner shainSpinner;

    /**
     * Makes a tap on the separate label open the spinner's dropdown, as if the spinner itself had
     * been tapped.
     */
    private CsaOnClickListener spinnerDown_OnClick = new CsaOnClickListener(OUTER) {
        @Override
        public void onClickEx(View v) throws Exception {
            shainSpinner.performClick();
        }
    };

    /**
     * Caches the login button and employee-picker views that onCreate and setListener then use.
     */
    protected void injectView() {
        super.injectView();

        loginButton = findById(R.id.loginButton);

        shainLabel = findById(R.id.ts_cm_00_s00_tv_shain);
        shainLayout = findById(R.id.ts_cm_00_s00_rl_shain);
        spinnerDown = findById(R.id.ts_cm_00_s00_tv_spinner_down);
        shainSpinner = findById(R.id.ts_cm_00_s00_sp_shain_spinner);
    }

    @Override
    protected TitleBarInfo getTitleBarInfo() {
        return new TitleBarInfo()
                .setMainTitle(getString(R.string.app_name))
                .setSubTitle(getString(R.string.ts_cm_00_s00_title))
                .setMenuButtonVisible(true, false)
                .setCloseButtonVisible(true)
                .setBackgroundDrawable(getResources().getDrawable(R.drawable.menu_btn_servicemgr));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // When EditSubPref returns true the activity finishes at once and none of the setup
            // below runs.
            if (EditSubPref()) {
                finish();
            } else {
                // LOGIN_MODE is a constant in the interface, so this branch is fixed when the app
                // is built; password-only mode hides the whole employee row.
                if (LOGIN_MODE == LoginModeOptions.PasswordOnly) {
                    shainLabel.setVisibility(View.GONE);
                    shainLayout.setVisibility(View.GONE);
                }

                // The URL is stored in PublicValue before the version check starts, because
                // GetDownloadUrl reads it back from there.
                String url = Get_RpcUrl();
                PublicValue.SetRpcUrl(url);

                TelephonyManager mTelephonyMgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
                // The telephony ID is tried first; if it is null or empty, the value saved under
                // TOMAS_DEVICE_ID is used, and that may also be empty.
                deviceID = mTelephonyMgr.getDeviceId();
                if (Common.IsNullOrEmpty(deviceID)) {
                    deviceID = Get_DeviceId();
                }

                setListener();
                // State saved under TAG replaces the fresh mData, so the login result and employee
                // list are kept when the activity is recreated.
                if (savedInstanceState != null) {
                    mData = (Data_AN_TS_CM_00_S00) savedInstanceState.getSerializable(TAG);
                }

                // The version check runs on every creation, and the login button stays blocked
                // while its panel is showing.
                new VersionUpCheck().execute();

                // Only this mode needs the employee list; the call passes the device ID but no
                // session ID, because none exists before login.
                if (LOGIN_MODE == LoginModeOptions.ShainPassword) {
                    startServerAccess("データ処理中...", SVRAC_GET_SHAIN_DATA);
                }
            }
        } catch (Exception e) {
            // Any setup failure goes to CatchException instead of escaping onCreate.
            CatchException(e);
        }
    }

    /**
     * Wires the login button, the dropdown label and the spinner, then fills the spinner from
     * mData.shainList, or from an empty list when that is null.
     */
    private void setListener(){
        loginButton.setOnClickListener(new CsaOnClickListener(OUTER) {
            @Override
            public void onClickEx(View v) throws Exception {
                // バージョンチェック中処理
                if ((findViewById(R.id.VersionCheckInfoArea).getVisibility() == View.VISIBLE)) {
                    // バージョンチェックが中断されている場合は再実行する
                    if (findViewById(R.id.VersionCheckSpinProgress).getVisibility() != View.VISIBLE) {
                        // A check that failed leaves the panel visible with its spinner hidden
                        // (see onPostExecute), so pressing login restarts it; a check that is
                        // still running is left alone.
                        new VersionUpCheck().execute();
                    }

                    // Whether the check is running or was just restarted, login is refused with a
                    // wait message.
                    new messageDialog().showMessageDialog(getString(R.string.ts_cm_00_s00_verupLoginErrorMessage), "Wait!", OUTER);
                }
                else{
                    // 接続データ取得する
                    EditText edit = (EditText) findViewById(R.id.ss_cm_01_s01_password);
                    // The password is read when the button is clicked, while shainCd has already
                    // been set by the spinner listener.
                    password = edit.getText().toString();

                    startServerAccess("ログイン処理中...",SVRAC_LOGIN_AND_LOAD);
                }
            }
        });

        spinnerDown.setOnClickListener(spinnerDown_OnClick);

        shainSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    Spinner spinner = (Spinner) parent;
                    if (spinner.getSelectedItemPosition() >= 0) {
                        // The spinner's positions match mData.shainList index for index, because
                        // setupSpinnerItem builds the spinner from that same list.
                        shainCd = ((ShainData.ShainCodeNameListStruct) mData.shainList.get(spinner.getSelectedItemPosition())).Code;
                    } else {
                        shainCd = "";
                    }
                    // A null code becomes empty, so the login call gets an empty string rather
                    // than null.
                    shainCd = shainCd == null ? "" : shainCd;
                } catch (Exception e) {
                    CatchException(e);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                shainCd = "";
            }
        });

        if (mData.shainList != null) {
            // リスト再描画
            setupSpinnerItem(shainSpinner, mData.shainList);
        } else {
            // リスト再描画
            setupSpinnerItem(shainSpinner, new ArrayList<IF_Common.CodeNameListStruct>());
        }
    }

    /**
     * Picks the service base URL: the production default, or the development URL when the package
     * is the dev build, overridden by a non-empty TOMAS_RPC_URL in sub preferences. If any step
     * throws, it falls back to that default.
     */
    private String Get_RpcUrl() {
        String defUrl = "https://cloud.service.example/TomasDeliveryService/Service/";
        String s;
        try {
            if (getApplication().getPackageName().equals("jp.co.caltedex.tomas.dev")) {
                defUrl = "http://dev.service.example/TomasServiceDev/Service/";
            }

            s = defUrl;

            SharedPreferences pref = GetSubPref();
            if (pref != null) {
                s = pref.getString("TOMAS_RPC_URL", defUrl);
                // A stored value that is empty counts as unset.
                if (Common.IsNullOrEmpty(s) == true) {
                    s = defUrl;
                }

                // テスト用 ログイン画面に非表示のURL表示
                if (! s.equals("https://cloud.service.example/TomasDeliveryService/Service/") && ! s.equals("http://dev.service.example/TomasServiceDev/Service/")) {
                    TextView rpcUrl = (TextView)findViewById(R.id.TestRpcUrl);
                    rpcUrl.setText(s);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Get_RpcUrl: " + e.getMessage(), e);

            s = defUrl;
        }

        return s;
    }
    /**
     * Fallback device ID read from sub preferences; it returns an empty string when the
     * preferences are missing, the key is absent or the read throws.
     */
    private String Get_DeviceId() {
        String deviceId = "";

        try {
            SharedPreferences pref = GetSubPref();
            if (pref != null) {
                deviceId = pref.getString("TOMAS_DEVICE_ID", "");
            }
        } catch (Exception e) {
            Log.e(TAG, "Get_DeviceId: " + e.getMessage(), e);

        }

        return deviceId;
    }

    @Override
    protected BaseData getData() {
        return mData;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ts_cm_00_s00;
    }

    /**
     * Does the server work for an action code and returns the string that onEndServerAccess acts
     * on; any failure is raised as a TomasException.
     */
    @Override
    protected String onStartServerAccess(int action) throws TomasException {
        String nextAction = null;
        Data_AN_TS_CM_00_S00 data = OUTER.mData;
        String result;

        switch (action) {
            case SVRAC_LOGIN_AND_LOAD:
                // Both login branches decode the reply into LogingShainData and treat an empty
                // SessionID as a failed login, throwing a warning instead of going on.
                if(LOGIN_MODE == LoginModeOptions.PasswordOnly){
                    result = Service_BL_TS_CM_00.Login(deviceID, password);
                    data.LogingShainData = JSON.decode(result, LogingShainData.class);
                    if (data.LogingShainData.SessionID.equals("") == true) {
                        // ログイン失敗
                        // メッセージ：パスワードエラー
                        common.Log.w("TOMAS", "PWD_ERROR");
                        throw new TomasException(TomasException.ERRCODE_WARNING, "接続情報を取得できません。");
                    }
                }
                else if(LOGIN_MODE == LoginModeOptions.ShainPassword){
                    // The employee code chosen in the spinner is sent with the password, and it
                    // may be empty if no employee was picked.
                    result = Service_BL_TS_CM_00.LoginWithAlternateShainCd(deviceID, password, shainCd);
                    data.LogingShainData = JSON.decode(result, LogingShainData.class);
                    if (data.LogingShainData.SessionID.equals("") == true) {
                        // ログイン失敗
                        // メッセージ：パスワードエラー
                        common.Log.w("TOMAS", "PWD_ERROR");
                        throw new TomasException(TomasException.ERRCODE_WARNING, "接続情報を取得できません。");
                    }
                }

                // 社員マスタ取得
                SharedPreferences sharedPreferencesInstance = getSharedPreferences("pref", MODE_PRIVATE);
                SharedPreferences.Editor preferencesEditor = sharedPreferencesInstance.edit();
                // 既に保存されている社員マスタを削除
                preferencesEditor.remove("SYAINLIST");
                preferencesEditor.putString("SYAINLIST", ShainData.GetSyainListJson(data.LogingShainData.SessionID, deviceID, getClass().getSimpleName()));
                preferencesEditor.commit();
                nextAction = "finish";
                break;

            case SVRAC_GET_SHAIN_DATA:
                try {
                    // Each returned row becomes a code/name entry; a default-constructed entry is
                    // then put at index 0, so the spinner's first item is an empty choice.
                    result = Service_BL_TS_CM_00.GetDriverShainListNoSessionCheck(deviceID, getClass().getSimpleName());
                    M002_SHAIN_MST[] m002List = JSON.decode(result, M002_SHAIN_MST[].class);

                    List<IF_Common.CodeNameListStruct> list = new ArrayList<IF_Common.CodeNameListStruct>();
                    for (M002_SHAIN_MST row : m002List) {
                        list.add(new ShainData.ShainCodeNameListStruct(row.SHAIN_CD, row.SHAIN_NAME, "", "", ""));
                    }

                    List<IF_Common.CodeNameListStruct> shainList = new ArrayList<IF_Common.CodeNameListStruct>();
                    shainList.addAll(list);
                    shainList.add(0, new ShainData.ShainCodeNameListStruct());
                    OUTER.mData.shainList = shainList;

                    nextAction = "Redraw";
                } catch (Exception e) {
                    common.Log.e(TAG, e.getMessage(), e);
                    throw new TomasException(0, e.getMessage(), e);
                }
                break;

            default:
                // Any other action code does no work and returns "Nothing", which
                // onEndServerAccess ignores.
                nextAction = "Nothing";
        }
        return nextAction;
    }

    @Override
    protected void onEndServerAccess(String action) throws TomasException {
        if(action.equals("finish")){
            // The login result goes into PublicValue before the next screen and the location
            // service are started.
            PublicValue.SetLoginShainData(mData.LogingShainData);
            IAN_TS_SA_01_S01.Param param = new IAN_TS_SA_01_S01.Param();

            OUTER.startActivity(AN_TS_SA_01_S01.GenerateIntent(OUTER, param));

            // 位置情報を取得するサービスを起動
            Intent intent = new Intent(this, AN_TS_BG_00_S00.class);
            this.startService(intent);

            // RESULT_OK tells a caller that started this screen for a result that login succeeded,
            // and then the screen closes.
            setResult(RESULT_OK);
            finish();
        } else if (action.equals("Redraw")) {
            // "Redraw" refills the spinner from the employee list that SVRAC_GET_SHAIN_DATA has
            // just stored.
            if (mData.shainList != null) {
                setupSpinnerItem(shainSpinner, mData.shainList);
            } else {
                setupSpinnerItem(shainSpinner, new ArrayList<IF_Common.CodeNameListStruct>());
            }
        }
    }


    /**
     * Carries the background result to onPostExecute: the exception if the check failed, otherwise
     * whether any APK was downloaded and its install started.
     */
    private class ResultData {
        public Exception e;
        public Boolean IsUpdate = false;
    }

    /**
     * バージョンチェック＆ファイルダウンロード処理
     *
     */
    private class VersionUpCheck extends AsyncTask <Void, Object, ResultData> {
        /**
         * Shows the panel and its spinner and hides the download bar; the login button reads these
         * two visibilities to tell a running check from a stopped one.
         */
        @Override
        protected void onPreExecute() {
            // バージョンチェック中を画面に表示
            findViewById(R.id.VersionCheckInfoArea).setVisibility(View.VISIBLE);
            findViewById(R.id.VersionCheckSpinProgress).setVisibility(View.VISIBLE);
            findViewById(R.id.ApkDownloadProgress).setVisibility(View.INVISIBLE);
            ((TextView)findViewById(R.id.VersionCheckInfoText)).setText(R.string.ts_cm_00_s00_verupChecking);
        }

        @Override
        protected ResultData doInBackground(Void... params) {
            ResultData resultData = new ResultData();
            try {
                // 利用可能なバージョン情報を取得するためにサーバをコールする
                String result = Service_BL_TS_CM_00.GetApkVersion(OUTER.deviceID, Common.getMyVersionName(OUTER));
                // The reply replaces mData.VersionList, which compairVersion then walks.
                mData.VersionList = JSON.decode(result, IF_Common.CodeNameListStruct[].class);

                resultData.IsUpdate = versionUpCheck();

            } catch (Exception e) {
                common.Log.e(TAG, e.getMessage(), e);
                // Errors are stored rather than thrown, so onPostExecute can show them on the UI
                // thread.
                resultData.e = e;
            }

            return resultData;
        }


        @Override
        protected void onPostExecute (ResultData result) {
            if (result.e != null) {
                new messageDialog().showMessageDialog(result.e.getMessage(), "Error!", OUTER);
                // バージョンチェック中の表示を止める
                findViewById(R.id.VersionCheckSpinProgress).setVisibility(View.INVISIBLE);
            }
            else if (result.IsUpdate) {

                // バージョンアップ処理場合は、画面を完全に終了させる
                OUTER.finish();
            }
            else {
                // 通常の処理

                // バージョンチェック画面を削除する
                findViewById(R.id.VersionCheckInfoArea).setVisibility(View.GONE);
            }
        }


        @Override
        protected void onProgressUpdate(Object... values) {
            // Values come as message, byte increment and maximum; a null entry is skipped, so
            // publishProgress(null, len, null) only moves the bar forward.
            String message = (String)values[0];
            Integer currentValue = (Integer)values[1];
            Integer maxValue = (Integer)values[2];

            if (message != null) {
                ((TextView)findViewById(R.id.VersionCheckInfoText)).setText(message);
            }

            ProgressBar downloadProgress = (ProgressBar)findViewById(R.id.ApkDownloadProgress);

            if (maxValue != null) {
                // 最大値設定
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setMax(maxValue);
            }

            if (currentValue != null) {
                // Progress adds up: a 3000-byte file read as 1024, 1024 and 952 bytes ends at
                // 3000, against the maximum taken from the content length.
                downloadProgress.setProgress(downloadProgress.getProgress() + currentValue);
            }
        }


        /**
         * 新しいバージョンのapkをダウンロードしてインストールする
         *
         * @return ダウンロード対象があった場合true
         */
        public Boolean versionUpCheck() throws TomasException {
            // Every outdated APK is downloaded before any install starts, so a failed download
            // throws before anything is installed.
            List<String> downloadList = compairVersion();

            String downloadUrl = GetDownloadUrl();

            for(String downloadApk : downloadList){
                // Each file first shows its name and a maximum of 0; download sets the real
                // maximum once the content length is known.
                publishProgress(getString(R.string.ts_cm_00_s00_downloading, downloadApk), 0, 0);
                download(downloadUrl + downloadApk, downloadApk);
            }
            for(String downloadApk : downloadList){
                ApkInstall(downloadApk);
            }

            // True when at least one APK was outdated, which makes onPostExecute finish the
            // activity.
            if(downloadList.size() <= 0){
                return false;
            }
            return true;
        }

        // サーバのバージョンより古いapkの一覧を取得
        private List<String> compairVersion() {

            String currentVersion;

            List<String> downloadList = new ArrayList<String>();

            // Each server entry gives the APK file name in Name and the server version in Code; a
            // missing value becomes "0".
            for (IF_Common.CodeNameListStruct verInfo : OUTER.mData.VersionList) {
                if (verInfo.Name == null) {
                    verInfo.Name = "0";
                }
                if (verInfo.Code == null) {
                    verInfo.Code = "0";
                }

                // Only TomasAndroid.apk is compared with the installed version. Any other name
                // gets an empty current version, which ranks below every non-empty server version,
                // so such an entry is downloaded on every check.
                currentVersion = "";
                if ("TomasAndroid.apk".equals(verInfo.Name)) {
                    currentVersion = Common.getMyVersionName(OUTER);
                }

                if(compareVersion(currentVersion, verInfo.Code) < 0){
                    downloadList.add(verInfo.Name);
                }

            }

            return downloadList;
        }

        // バージョン名を"."区切りの数値ごとに比較する (1.9.0 < 1.10.0)。数値でない部分は文字列で比較
        private int compareVersion(String a, String b) {
            // An empty string gives no parts. Example: "1.9.0" against "1.10.0" gives 1 = 1, then
            // 9 < 10, so the result is negative; "1.2" against "1.2.0" matches on both shared
            // parts, so the shorter one ranks lower.
            String[] as = a.isEmpty() ? new String[0] : a.split("\\.");
            String[] bs = b.isEmpty() ? new String[0] : b.split("\\.");
            for (int i = 0; i < as.length && i < bs.length; i++) {
                // Parts of one to nine digits always fit in an int and are compared as numbers;
                // any other part is compared as a string, so "10a" ranks below "9a" because '1'
                // comes before '9'.
                int c = (as[i].matches("\\d{1,9}") && bs[i].matches("\\d{1,9}"))
                        ? Integer.compare(Integer.parseInt(as[i]), Integer.parseInt(bs[i])) : as[i].compareTo(bs[i]);
                if (c != 0) {
                    return c;
                }
            }
            return Integer.compare(as.length, bs.length);
        }

        // ダウンロードするURLを取得
        private String GetDownloadUrl() {
            String rpcUrl = PublicValue.GetRpcUrl();

            int domainLength = rpcUrl.indexOf('/', "https://".length());
            String domain = rpcUrl.substring(0, domainLength);
            String verupPath = domain + "/TomasDeliveryApp/android/";

            return verupPath;
        }

        /**
         * バージョンアップファイルダウンロード
         *
         *
         * @param apkurl
         * @param apkName
         *
         * @throws TomasException
         */
        public void download(String apkurl, String apkName) throws TomasException {
            try {
                common.Log.v(TAG, apkurl);
                //接続生成
                URL url = new URL(apkurl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("GET");
                connection.connect();

                // The content length sets the progress bar's maximum before any bytes are read.
                publishProgress(null, null, connection.getContentLength());

                //ダウンロード場所 今回はSDにダウンロードします
                String path = Environment.getExternalStorageDirectory() + "/download/";
                File file = new File(path);
                //SDにDownloadファイルがない時は生成する
                file.mkdirs();

                //出力
                File outputFile = resolveApkFile(file, apkName);
                FileOutputStream fos = new FileOutputStream(outputFile);

                //入力
                InputStream is = connection.getInputStream();
                // The file is copied in 1 KB chunks, and the size of each chunk is reported as
                // progress.
                byte[] buffer = new byte[1024];
                int len = 0;
                //読み込み
                while ((len = is.read(buffer)) != -1) {
                    //書き込み
                    fos.write(buffer, 0, len);
                    // バイナリ読み込み単位でサイズを加算更新させる
                    publishProgress(null, len, null);
                }

                fos.close();
                is.close();
            } catch (Exception e) {
                common.Log.e(TAG, e.getMessage(), e);
                // Any failure becomes a TomasException, which versionUpCheck lets through to the
                // catch in doInBackground.
                throw new TomasException(0, e.getMessage(), e);
            }
        }

        /**
         * apkインストール
         *
         *
         * @param apkName
         *
         * @throws TomasException
         */
        public void ApkInstall(String apkName) throws TomasException {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // This builds the same path as download, so the name has to pass the same folder
                // check.
                File apkFile = resolveApkFile(new File(Environment.getExternalStorageDirectory() + "/download/"), apkName);
                // The APK MIME type on a file URI has the system open its package installer for
                // the downloaded file.
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                startActivity(intent);
            } catch (Exception e) {
                common.Log.e(TAG, e.getMessage(), e);
                throw new TomasException(0, e.getMessage(), e);
            }
        }

        // ダウンロードフォルダ内のapkファイルを取得
        private File resolveApkFile(File dir, String apkName) throws IOException {
            // Canonical paths resolve "..", so a name like "../other.apk" gives a path outside dir
            // and is refused; the trailing separator stops a sibling folder such as "download2"
            // from passing the prefix test.
            File apkFile = new File(dir, apkName);
            String dirPath = dir.getCanonicalPath() + File.separator;
            if (!apkFile.getCanonicalPath().startsWith(dirPath)) {
                throw new IOException("Invalid apk name: " + apkName);
            }
            return apkFile;
        }

    }

}
