/*
 * Supplies employee lists. A server fetch returns raw JSON, while the local methods read a JSON
 * array cached in the "pref" preferences under "SYAINLIST", decode it into M002_SHAIN_MST rows and
 * map each row to a ShainCodeNameListStruct. The filtered overloads keep only rows whose BUSHO_ST
 * appears in the given array, and the CodeNameListStruct views and the single lookup are built on
 * these lists. Nothing here writes the preference, so the local methods rely on it having been
 * stored beforehand.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import common.IF_Common.CodeNameListStruct;

import entity.M002_SHAIN_MST;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.arnx.jsonic.JSON;

import service.Service_BL_SP_Common;

import util.TomasException;

//////////////////
//
//	社員関係のデータを保持
//
//////////////////

public class ShainData {
	
	// 社員データ（サーバーから取得）
	public static String GetSyainListJson(String sessionID, String mobileID, String funcCode) throws TomasException
	{
    	String result = Service_BL_SP_Common.GetShainList(sessionID, mobileID, funcCode);		
		return result;
	}

	public static String GetShainListDataJson(Context context){
		
		// プリファレンスから社員リストを取得
		SharedPreferences sp = context.getSharedPreferences("pref", Activity.MODE_PRIVATE);
		// Returns an empty string when the key was never stored.
		String result = sp.getString("SYAINLIST", "");
				
		return result;
	}	
	
	// 社員データ（ローカルから取得）
	public static List<ShainCodeNameListStruct> GetShainListData(Context context){
		
		String json = GetShainListDataJson(context);
		
		// JSON文字列 ⇒ 配列
		M002_SHAIN_MST[] m002List = JSON.decode(json,M002_SHAIN_MST[].class);
		
    	// 取得した社員リスト
    	List<ShainCodeNameListStruct> list = new ArrayList<ShainCodeNameListStruct>();
		for (M002_SHAIN_MST row : m002List){			
			// Code takes SHAIN_ID, not SHAIN_CD, and BukaName stays empty; for example, a row with
			// SHAIN_ID "12" and BUSHO_ST "3" yields Code "12", BukaCode "3" and BukaName "".
			list.add(new ShainCodeNameListStruct(row.SHAIN_ID, row.SHAIN_NAME, row.BUSHO_ST, "", row.LOGIN_CD));					
		}
		return list;		
	}
	
	// 社員データ（ローカルから取得）
	public static List<ShainCodeNameListStruct> GetShainListData(Context context, String[] bushoSts){
		
		String json = GetShainListDataJson(context);
		
		// JSON文字列 ⇒ 配列
		M002_SHAIN_MST[] m002List = JSON.decode(json,M002_SHAIN_MST[].class);
		
    	// 取得した社員リスト
    	List<ShainCodeNameListStruct> list = new ArrayList<ShainCodeNameListStruct>();
		for (M002_SHAIN_MST row : m002List){	
			
			// 部署絞込
			List<String> searchList = Arrays.asList(bushoSts);
			// Matching is exact string equality, so an empty bushoSts array yields an empty list;
			// a null bushoSts throws NullPointerException here as soon as any row exists.
			if (searchList.contains(row.BUSHO_ST)){
				list.add(new ShainCodeNameListStruct(row.SHAIN_ID, row.SHAIN_NAME, row.BUSHO_ST, "", row.LOGIN_CD));
			}
		}
		return list;		
	}	
	
	// CodeNameListStruct型で取得	
	public static List<CodeNameListStruct> GetCodeNameListData(Context context){
		
		// Listから配列に変換
		ShainCodeNameListStruct[] tmpArray = GetShainListData(context).toArray(new ShainCodeNameListStruct[] {});
		// The returned list is fixed-size and backed by the array, so calling add or remove on it
		// throws UnsupportedOperationException.
		return Arrays.asList(tmpArray);
	}
	
	// CodeNameListStruct型で取得	（部署コードを引数に絞り込む
	public static List<CodeNameListStruct> GetCodeNameListData(Context context, String[] bushoSts){
		
		// Listから配列に変換
		ShainCodeNameListStruct[] tmpArray = GetShainListData(context, bushoSts).toArray(new ShainCodeNameListStruct[] {});
		return Arrays.asList(tmpArray);
	}
	
	// 社員情報を取得	
	public static ShainCodeNameListStruct GetShainInfo(Context context, String shainCode){
		
		// Listから配列に変換
		ShainCodeNameListStruct[] tmpArray = GetShainListData(context).toArray(new ShainCodeNameListStruct[] {});
				
    	ShainCodeNameListStruct s = null;
    	for(ShainCodeNameListStruct itm: Arrays.asList(tmpArray)){
    		// Compares against Code, which holds SHAIN_ID; the first match wins, and null is
    		// returned when no entry matches.
    		if(itm.Code.equals(shainCode)){
    			s = itm;
    			break;
    		}    		
    	}
        return s;		
	}	
	
	/// <summary>社員リスト格納用構造体</summary>
    public static class ShainCodeNameListStruct extends CodeNameListStruct {
		private static final long serialVersionUID = 860890688292701567L;
		
		//部署コード
		public String BukaCode = "";
		//部署名称
		public String BukaName = "";
		//ログインコード
		public String LoginCd = "";
		
		public ShainCodeNameListStruct(){
			super();
			Code = "";
			Name = "";
			
			BukaCode = "";
			BukaName = "";
			LoginCd = "";
    	}
    	
	    public ShainCodeNameListStruct(String code, String name, String bukaCode, String bukaName, String loginCd)
	    {
	    	super();
	        Code = code;
	        Name = name;
	        
	        BukaCode = bukaCode;
	        BukaName = bukaName;
	        LoginCd = loginCd;
	    }
	    
	}
    
}
