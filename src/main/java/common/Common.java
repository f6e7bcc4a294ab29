/*
 * Static helpers used across the app: parsing that falls back to a default, truncation with an
 * ellipsis, joining, null and empty checks, null-safe toString, and looking up an installed
 * package's version name.
 */
package common;

import android.content.Context;
import android.content.pm.PackageManager;

public class Common {

    /**
     * Any exception, including one from a null target, returns def: ParseInt("42", 0) gives 42,
     * and ParseInt("4x", -1) gives -1.
     */
    static public int ParseInt(String target,int def){
        int value = def;
        try {
            value = Integer.parseInt(target);
        }catch (Exception e){
        }
        return value;
    }

    static public long ParseLong(String target,long def){
        long value = def;
        try {
            value = Long.parseLong(target);
        }catch (Exception e){
        }
        return value;
    }

    static public double ParseDouble(String target,double def){
        double value = def;
        try {
            value = Double.parseDouble(target);
        }catch (Exception e){
        }
        return value;
    }

    static public String Left(String str,int len){
        String result = str;
        // The result keeps len characters, len-1 from str plus "…", so Left("abcdef", 4) gives
        // "abc…". A str that fits is returned unchanged, a null str throws, and len 0 with a
        // non-empty str makes substring throw.
        if(str.length() > len) result = str.substring(0, len-1) + "…";
        return result;
    }

    // 文字列結合
    public static String join(String strAry[], String separator) {
        StringBuilder sb = new StringBuilder();
        // The separator goes only between elements: {"a","b","c"} with "," gives "a,b,c", and an
        // empty array gives "".
        for (int i = 0; i < strAry.length; i++) {
            sb.append(strAry[i]);
            if (i != strAry.length - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    static public boolean IsNullOrEmpty(String target){
        if(target == null){
            return true;
        }
        if("".equals(target)){
            return true;
        }
        return false;
    }


    /** オブジェクトのtoString()</br>
     * ヌルの場合デフォルト値("") を返します */
    static public String DefaultIfNullValueOf(Object self){
        return DefaultIfNullValueOf(self, "");
    }

    /** オブジェクトのtoString() </br>
     * ヌルの場合 defaultのString defaultValueを返します */
    static public String DefaultIfNullValueOf(Object self, String defaultValue){

        if(self != null){
            return self.toString();
        }
        return defaultValue;
    }

    /** 自分のバージョン名を取得します */
    public static String getMyVersionName(Context context){
        String myPackage = context.getPackageName();
        return getVersionName(context,myPackage);
    }

    /** 指定パッケージのバージョン名を取得、取得できなければブランク """ を返します*/
    public static String getVersionName(Context context,String packageName){
        // Stays "" when the package is not installed.
        String ver = "";
        try {
            ver = context.getPackageManager().getPackageInfo( packageName,
                    PackageManager.GET_META_DATA ).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return ver;
    }
}
