package jp.co.jalrario.bpprint;

public interface BP100Device {
	/** 原点座標(x-min) */
	public int PAGEMIN_X = 0;
	/** 原点座標(y-min) */
	public int PAGEMIN_Y = 0;
	/** 原点座標(x-max) */
	public int PAGEMAX_X = 2720;
	/** 原点座標(y-max) */
	public int PAGEMAX_Y = 2720;

	/** 標準漢字フォント */
	public int CHAR_CHINESE = 0;
	/** 標準英数フォント */
	public int CHAR_ANK = 1;
	/** 標準漢字フォント 文字回転 */
	public int CHAR_ROTATION = 2;
	
	/** フォントの文字幅・高さを16ドットに設定 */
	public int WH_NORMAL = 0;
	/** フォントの文字幅を8ドット、高さを16ドットに設定 */
	public int WIDTH_TWICE = 4;
	/** フォントの文字幅を16ドット、高さを8ドットに設定 */
	public int HEIGHT_TWICE = 8;
	/** フォントの文字幅・高さを8ドットに設定 */
	public int WH_FOURTH = 12;

	/** 英字モード漢字フォントの大きさ 16ドット角 */
	public int SIZE_16 = 0x00;
	/** 英字モード漢字フォントの大きさ 24ドット 明朝 */
	public int SIZE_24_MINCHO = 0x01;
	/** 英字モード漢字フォントの大きさ 24ドット角 ゴシック */
	public int SIZE_24_GOTHIC = 0x03;
	/** 英字モード漢字フォントの大きさ 32ドット角 */
	public int SIZE_32 = 0x02;

	/** ゴシック 16ドット */
	public int GOTHIC16 = 0;
	/** ゴシック 24ドット */
	public int GOTHIC24 = 1;
	/** 明朝 24ドット */
	public int MINCHO24 = 2;
	/** 明朝 32ドット */
	public int MINCHO32 = 3;
	
	/** 英字モードANKフォントの大きさ 16ドット 明朝(半角) */
	public int ANK16HALF = 0x00;
	/** 英字モードANKフォントの大きさ 24ドット 明朝(半角) */
	public int ANK24MINCHOHALF = 0x40;
	/** 英字モードANKフォントの大きさ 24ドット ゴシック(半角) */
	public int ANK24GOTHICHALF = 0x01;
	/** 英字モードANKフォントの大きさ 32ドット(半角) */
	public int ANK32HALF = 0x80;
	/** 英字モードANKフォントの大きさ 16ドット(全角) */
	public int ANK16FULL = 0x02;
	/** 英字モードANKフォントの大きさ 24ドット 明朝(全角) */
	public int ANK24MINCHOFULL = 0x42;
	/** 英字モードANKフォントの大きさ 24ドット ゴシック(全角) */
	public int ANK24GOTHICFULL = 0x03;
	/** 英字モードANKフォントの大きさ 32ドット(全角) */
	public int ANK32FULL = 0x82;
	
	/** 半角漢字 */
	public int ANK_HALF = 0;
	/** 全角漢字 */
	public int ANK_FULL = 1;
	/** ANK倍幅 */
	public int ANK_WIDTH_TWICE = 0x10;
	/** ANK倍高 */
	public int ANK_HEIGHT_TWICE = 0x20;
	/** ANK4分の1を 加える */
	public int ANK_WH_FOURTH = 0x30;

	/** 黒(印字専用) */
	public int COLOR_BLACK = 0;
	/**白(清掃専用) */
	public int COLOR_WHITE = 1;
	
	/** 印字専用 */
	public int PRINT_MODE = 0;
	/** 消去専用 */
	public int ERASE_MODE = 2;
	/** 登録専用 */
	public int REGIST_MODE = 1;
	
	/** 禁止 */
	public int ROTATION_DISABLE = 0;
	/** 許可 */
	public int ROTATION_ENABLE = 1;

	/** 直行 */
	public int LINE_MODE = 0;
	/** 任意 */
	public int PAGE_MODE = 1;

	/** 0度 */
	public int DIRECTION_P_NORMAL = 0;
	/** 90度 */
	public int DIRECTION_P_TO_TOP = 1;
	/** 180度 */
	public int DIRECTION_P_TO_LEFT = 2;
	/** 270度 */
	public int DIRECTION_P_TO_BOTTOM = 3;

	/** 一段目に印字 */
	public int DIRECTION_L_NORMAL = 0;
	/** 二段目に印字 */
	public int  DIRECTION_L_TURN = 1;

	/** 縦書き*/
	public int STRING_DIRECTION_P = 3;
	/** 横書き*/
	public int STRING_DIRECTION_L = 1;
	
	/** プリンタ本体のフィードキーを禁止する。 */
	public int FEEDKEY_DISABLE = 0;
	/** プリンタ本体のフィードキーを許可する。(初期値) */
	public int FEEDKEY_ENABLE = 1;

	/** ビーパーを停止する。 */
	public int BUZZER_DISABLE = 0;
	/** 音量を最大にする。 */
	public int BUZZER_VOLUME1 = 9;
	/** 音量を高レベルにする。 */
	public int BUZZER_VOLUME2 = 7;
	/** 音量を中レベルにする。(デフォルト値) */
	public int BUZZER_VOLUME3 = 5;
	/** 音量を低レベルにする。 */
	public int BUZZER_VOLUME4 = 3;
	/** 音量を最低にする。 */
	public int BUZZER_VOLUME5 = 1;
	/** BUZZER_VOLUME1 のNP設定 */
	public int BUZZER_VOLUME_NP1 = 25;
	/** BUZZER_VOLUME2 のNP設定 */
	public int BUZZER_VOLUME_NP2 = 23;
	/** BUZZER_VOLUME3 のNP設定 */
	public int BUZZER_VOLUME_NP3 = 21;
	/** BUZZER_VOLUME4 のNP設定 */
	public int BUZZER_VOLUME_NP4 = 19;
	/** BUZZER_VOLUME5 のNP設定 */
	public int BUZZER_VOLUME_NP5 = 17;


	/** 文字モード */
	public int FONT_CHAR_MODE = 6;
	/** ANSIフォントを「明朝」に、文字種を「1バイトモード」に設定する。 */
	public int BYTE_MODE = 18;
	/** ANSIフォントを「明朝」に、文字種を「英字モード」に設定する。 */
	public int EN_MODE = 17;
	/** ANSIフォントを「明朝」に、文字種を「漢字モード」に設定する。 */
	public int JIS_MODE = 19;
	/** ANSIフォントを「明朝」に、文字種を「数字モード」に設定する。 */
	public int NUMERIC_MODE = 16;
	/** ANSIフォントのスタイルを「標準」に、文字種を「英字モード」に設定する。 */
	public int EN_MODE_EX = 22;
	/** ANSIフォントのスタイルを「標準」に、文字種を「漢字モード」に設定する。 */
	public int JIS_MODE_EX = 24;
	/** ANSIフォントのスタイルを「標準」に、文字種を「数字モード」に設定する。 */
	public int NUMERIC_MODE_EX = 21;
	/** 字色を「黒」に設定する。 */
	public int FONT_COLOR = 5;

	/** ワイド文字モード */
	public int WIDECHAR_MODE = 1;
	/** マルチバイトモード */
	public int MULTIBYTE_MODE = 2;

	/** ページエリア x最小値 */
	public int AREA_MIN_X = 0;
	/** ページエリア y最小値 */
	public int AREA_MIN_Y = 0;
	/** ページエリア x最大値 */
	public int AREA_MAX_X = 0x0240;
	/** ページエリア y最大値 */
	public int AREA_MAX_Y = 0x0aa0;

	/** ページエリア x最大値(回転時) */
	public int AREA_MAX_X_ROTATION = 0x0aa0;
	/** ページエリア y最大値(回転時) */
	public int AREA_MAX_Y_ROTATION = 0x0240;

	/** 用紙タイプ : 普通紙 */
	public int NORMAL_PAPER = 0;
	/** 用紙タイプ : マーク紙 */
	public int MARK_PAPER = 1;
	/** 用紙セレクト : 自動選択 */
	public int AFTER_SCAN_LENGTH = 0;
	/** 用紙セレクト : 用紙セレクトECHO設定 */
	public int SCAN_LENGTH = 1;

	/** 設定 : 抜き取り口を使用 */
	public int CUT_MARK_PAPER = 3;
	/** 設定 : カッターで裁断する */
	public int CUT_PAPER = 2;

	/** 用紙インデックス間隔(ECHO設定): 16ドット */
	public int MODULE_1 = 0;
	/** 用紙インデックス間隔(ECHO設定): 32ドット */
	public int MODULE_2 = 1;
	/** 用紙インデックス間隔(ECHO設定): 48ドット */
	public int MODULE_3 = 2;
	/** 用紙インデックス間隔(ECHO設定): 64ドット */
	public int MODULE_4 = 3;

	/** REGISTER_MODE */
	public int REGISTER_MODE = 1;
	/** NO_ACTION */
	public int NO_ACTION = 1;

	/** カバーオープン */
	public int SCAN_COVER_ENABLE = 8;
	/** カバークローズ */
	public int SCAN_COVER_DISABLE = 0;
	/** 裏面 */
	public int SCAN_PAPER_BACK = 1;
	/** マーク検知 */
	public int SCAN_MARK = 0;
	/** ポジション(スプロケット・ホール検出) */
	public int SCAN_SENSOR_POSITION = 2;
	/** 温度上昇(70度以上) */
	public int SCAN_TEMP_ENABLE = 2;
	/** バッテリーLOW以下 */
	public int SCAN_BATT_LOW_ENABLE = 4;
	/** バッテリー VERY LOW */
	public int SCAN_BATT_VERY_LOW_ENABLE = 32;
	/** プリンタ本体非接続 */
	public int CONNECT_DISABLE = 0;
	/** プリンタ本体接続 */
	public int CONNECT_ENABLE = 16;
	/** 用紙あり */
	public int SCAN_PAPER_ENABLE = 64;
	/** 用紙なし */
	public int SCAN_PAPER_DISABLE = 0;
	/** 通常状態 */
	public int SCAN_TEMP_DISABLE = 0;
	/** 通常状態 */
	public int SCAN_BATT_LOW_DISABLE = 0;
	/** 通常状態 */
	public int SCAN_BATT_VERY_LOW_DISABLE = 0;
	/** 表面 */
	public int SCAN_PAPER_SURFACE = 0;
	
	/** コードタイプ TCW65 */
	public int TCW65=0x0f;
	/** コードタイプ ITF */
	public int ITF = 70;									
	/** コードタイプ CODE39 */
	public int CODE39 = 69;
	/** コードタイプ CODABAR */
	public int CODABAR = 71;
	/** コードタイプ CODE128 */	
	public int CODE128 = 73;	
	/** コードタイプ JAN13 */
	public int JAN13 = 67;
	/** コードタイプ JAN8 */
	public int JAN8 = 68;
	/** コードタイプ TF50KSE4 */
	public int TF50KSE4 = 2;
	/** コードタイプ HA220AA */
	public int HA220AA = 6;
	/** コードタイプ AFP235 */
	public int AFP235 = 8;
	/** コードタイプ HW54T */
	public int HW54T = 12;
	/** コードタイプ UPCA  */
	public int UPCA = 65;
	/** コードタイプ UPCE  */
	public int UPCE = 66;
	/** コードタイプ F50DH  */
	public int F50DH = 7;	
	/** QRコード 回転なし */
	public int CODE_ROTATION_DISABLE = 0x00;
	/** QRコード 回転あり */	
	public int CODE_ROTATION_ENABLE = 0x01;	
	/** エラー訂正レベルQ(25％) */
	public int ERROR_LEVEL_Q = 0x04;        
	/** エラー訂正レベルH(30％) */
	public int ERROR_LEVEL_H = 0x00;
	/** エラー訂正レベルL(7％) */
	public int ERROR_LEVEL_L = 0x0c;        
	/** エラー訂正レベルM(15％) */
	public int ERROR_LEVEL_M = 0x08;
	
	/**
	 * フォントの反転を設定する。(フォント倍率も設定可)
	 * @param fn 0:フォントの反転禁止  2:フォントの輪郭強調
	 * @param wh 0:WH_NORMAL 4:WIDTH_TWICE 8:HEIGHT_TWICE 12:WH_FOURTH
	 */	 
	public void setFontEffect(int fn,int wh);

	/**
	 * フォントを設定する。
	 * @param font 0:CHAR_CHINESE 文字種を「漢字」に設定する。
	 * 			   1:CHAR_ANK　　 文字種を「英数」に設定する。
	 * 			   2:CHAR_ROTATION　文字種を「漢字回転」に設定する。
	 * @param px  ドット単位の文字幅
	 * @param py  ドット単位の文字高さ
	 */	 
	public void setFont(int font,int px,int py);

	/**
	 * プリンタのステータスを取得する。
	 * @return ステータス情報
	 */
	public byte getPrinterStatus();
	
	/**
	 * プリンタの状態情報を取得する。
	 * @param request 情報要求内容
	 * @return 情報
	 */
	public byte[] getPrinterInfo(int request);
	
	/**
	 * バッテリ電圧を取得する。
	 * @return 0:バッテリAが基準電圧を1～1.5V下回った
	 * 		   1～3:バッテリAが基準電圧を0.5～1V下回った 
	 * 		   4～6:バッテリAが基準電圧を0.1～0.5V下回った 
	 * 		   7:バッテリAが基準電圧を0.1V下回った 
	 * 		   8:バッテリAが基準バッテリ電圧
	 * 		   9:バッテリAが基準電圧を0.1V上回った 
	 * 		   10～12:バッテリAが基準電圧を0.1～0.5V上回った 
	 * 		   13～15:バッテリAが基準電圧を0.5～1V上回った 
	 * 		   16:バッテリAが基準電圧を1～1.5V上回った 
	 * 		   64:ACアダプター接続されている
	 */
	public int getBatteryVoltage();
	
	/**
	 * 密着型マーク検知を行う。
	 */
	public void scanMark();

	/**
	 * マークセンスエラーをクリアする。
	 */
	public void clearMarkSenseError();
	
	/**
	 * プリンタをオープンする。
	 */
	public void open();
	
	/**
	 * スタイル指定でプリンタをオープンする。
	 * @param style プリンタ認識文字列
	 */
	public void openEx(String style);

	
	/**
	 * プリンタをクローズする。
	 */
	public void close();
	
	/**
	 * プリンタバッファをクリアする。
	 */
	public void clearBuffer();

	/**
	 * 改ページする。
	 */
	public void formFeed();

	/**
	 * 改行する。
	 */
	public void lineFeed();
	
	/**
	 * 外字を一つ登録する。
	 * @param char_type 0:CHAR_CHINESE 文字種を「漢字」に設定する。
	 * 			        1:CHAR_ANK　　　 文字種を「英数」に設定する。
	 * 			        2:CHAR_ROTATION　文字種を「漢字回転」に設定する。
	 * @param font 0:SIZE_16　　文字サイズを「16×16」に設定する。
	 * 			   1:SIZE_24_MINCHO 文字サイズを「明朝24ドット幅」に設定する。
	 * 			   2:SIZE_32　文字サイズを「32ドット角」に設定する。
	 * 			   3:SIZE_24_GOTHIC 文字サイズを「ゴシック24ドット角」に設定する。
	 * @param code address
	 * @param actions 登録するデータ
	 */
	public void registerExtChar(int char_type, int font, int code, String actions);

	/**
	 * 外字を全て登録する。
	 * @param char_type 0:CHAR_CHINESE 文字種を「漢字」に設定する。
	 * 			        1:CHAR_ANK　　　 文字種を「英数」に設定する。
	 * 			        2:CHAR_ROTATION　文字種を「漢字回転」に設定する。
	 * @param front 0:漢字モード
	 * 				1:ANK
	 * 				2:数字モード
	 * 				3:漢字回転モード
	 * 				4:ANK回転モード
	 * 				5:ワイド文字回転モード(漢字)
	 * 				6:ワイド文字回転モード(ANK)
	 * 				9:上付き文字モード
	 * 				10:下付き文字モード
	 * @param actions 登録データ
	 */
	public void registerAllExtChar(int char_type, int front, String actions);

	/**
	 * 全ての設定を登録する。
	 */
	public void registerAllSettings();

	/**
	 * 初期化、登録されている外字を消去する。
	 * 諸フォント情報、音量も初期化される。
	 */
	public void reset();

	/**
	 * 用紙の設定をする。
	 * @param paper_kind 0:NORMAL_PAPER　		普通紙をセットする。
	 * 				     1:MARK_PAPER　			マーク紙をセットする。	 
	 * @param paper_select 0:AFTER_SCAN_LENGTH
	 * 					   1:SCAN_LENGTH
	 */
	public void setPaper(int paper_kind,int paper_select);

	/**
	 * テンプレートを設定する。
	 * @param file_name テンプレート指定
	 * @param code 設定値
	 */
	public void setTemplate(int file_name, int code);

	/**
	 * 印字モードを設定する。
	 * @param mode LINE_MODE　  直行モード（行送り）
	 * 			   PAGE_MODE　　任意座標モード（ページ）
	 */
	public void setPrintMode(int mode);
	
	/**
	 * 現在の印字位置を直接指定する。
	 * @param x x座標
	 * @param y y座標
	 */
	public void setObjectPosition(int x, int y);
	
	
	/**
	 * 用紙切れエラーの有無を設定する。
	 * @param flag 用紙切れエラーを有効にするか否か
	 */
	public void setNoPaperError(boolean flag);
	
	/**
	 * オートローディングを設定する。
	 * @param args 設定値
	 */
	public void setAutoLoading(int args);

	/**
	 * ブザーを設定する。
	 * @param volume BUZZER_DISABLE / BUZZER_VOLUME1～5 / BUZZER_VOLUME_NP1～5
	 */
	public void setBuzzer(int volume);
	
	/**
	 * 省電力設定をする。
	 * @param arg1 設定値1
	 * @param arg2 設定値2
	 */
	public void setPowerManagement(int arg1, int arg2);
	
	/**
	 * 各センサの感度を設定する 。<br>
	 * 
	 * @param sensorType センサ種別
	 * @param arg1 設定値1
	 * @param arg2 設定値2
	 * @param arg3 設定値3
	 * @param arg4 設定値4
	 */
	public void setSensor(int sensorType, int arg1, int arg2, int arg3, int arg4);	

	/**
	 * 文字間隔を設定する。<br>
	 * 
	 * @param args 文字間隔
	 */
	public void setSpacingValue(int args);
	
	/**
	 * 行送り量を設定する。<br>
	 * 
	 * @param args 行送り量
	 */
	public void setLineFeedValue(int args);
	
	/**
	 * 最高印字速度を設定する。<br>
	 *
	 * @param args 印字速度
	 */
	public void setMaxPrintSpeed(int args);

	/**
	 * フィードキーの送り速度を設定する。<br>
	 * 
	 * @param args 送り速度
	 */
	public void setFeedKeySpeed(int args);

	/**
	 * マークセンスを設定する。<br>
	 * 
	 * @param arg1 設定値1
	 * @param arg2 設定値2
	 */
	public void setMarkSense(int arg1, int arg2);
	
	/**
	 * 印字方向を設定する。同時に印字原点も設定される。<br>
	 * 
	 * @param arg1 印字方向指定<br>
	 * 0:DIRECTION_P_NORMAL 標準印字<br>
	 * 1:DIRECTION_P_TO_TOP　標準位置から90度回転印字   
	 * 2:DIRECTION_P_TO_LEFT　標準位置から180度回転印字 
	 * 3:DIRECTION_P_TO_BOTTOM　標準位置から270度回転印字 
	 * @param arg2 印字位置指定<br>
	 * 0:DIRECTION_L_NORMAL ページ一段目に印字<br>
	 * 1:DIRECTION_L_TURN ページ二段目に印字<br>
	 */
	public void setPrintDirection(int arg1, int arg2);

	/**
	 * ページモードのページエリアを設定する。<br>
	 * 
	 * @param x_min 左下x座標<br>
	 * @param y_min 左下y座標<br>
	 * @param x_max 右上x座標<br>
	 * @param y_max 右上y座標<br>
	 */
	public void setPageAreaP(int x_min, int y_min, int x_max, int y_max);
	/**
	 * ページモードを使用する場合のページエリアを設定<br>
	 * 
	 * @param x_max x最大値<br>
	 * @param y_max y最大値<br>
	 * @param height 行高<br>
	 */
	public void setPageAreaL(int x_max, int y_max, int height);
	
	/**
	 * カバーオープン時の連続再印字動作を行うか否かを設定する。<br>
	 * 
	 * @param arg1 0:カバーオープン時連続再印字    1:カバーオープン時連続再印字しない<br>
	 */
	public void setCoverCloseAction(int arg1);
	
	/**
	 * 文字列をフォント設定、印字位置、印字文字種に従って印字する。<br>
	 * 
	 * @param text 印字文字列<br>
	 */
	public void textOutW(String text);

	/**
	 * バーコードを印字する。<br>
	 * 
	 * @param x 印字位置x座標<br>
	 * @param y 印字位置y座標<br>
	 * @param bar_code_type コードタイプ<br>
	 * @param bar_code_module モジュール幅<br>
	 * @param bar_code_ratio 比率<br>
	 * @param bar_code_height 高さ<br>
	 * @param code 印字データ<br>
	 */
	public void printBarCode(int x,int y,int bar_code_type,int bar_code_module,int bar_code_ratio,int bar_code_height,String code);
	
	/**
	 * QRコードを印字する。<br>
	 * 
	 * @param x 印字位置x座標<br>
	 * @param y 印字位置y座標<br>
	 * @param code_type コードタイプ
	 * @param version Version
	 * @param ecc ECC(エラー訂正コード)レベル
	 * @param rotation 回転の有無
	 * @param module モジュール幅
	 * @param mask マスクパターン
	 * @param code 印字データ
	 */
	public void printQRCodeEx(int x, int y, int code_type,int version,int ecc,int rotation, int module, int mask, String code);

}
