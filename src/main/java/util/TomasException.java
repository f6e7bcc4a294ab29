/*
 * Checked exception that carries a numeric error code and a title derived from it. Each
 * constructor stores the code and then calls SetErrTitle, which maps 1 to "Err" and 2 to "Waring".
 */
package util;

public class TomasException extends Exception
{
	private static final long serialVersionUID = 2930621638477401663L;

	public  static final int    ERRCODE_ERR         = 1;
	public  static final int    ERRCODE_WARNING     = 2;
	public  static final String ERRTITLE_ERR        = "Err";
	public  static final String ERRTITLE_WARNING    = "Waring";

	private int errCode;
	private String errTitle;

    public int GetErrCode()
    {
    	return this.errCode;
    }

    public String GetErrTitle()
    {
    	return this.errTitle;
    }

    private void SetErrTitle()
    {
    	switch (this.errCode)
    	{
    	case ERRCODE_ERR:
    		this.errTitle = ERRTITLE_ERR;
    		break;

    	case ERRCODE_WARNING:
    		this.errTitle = ERRTITLE_WARNING;
    		break;

    	// Any other code leaves errTitle unset, so GetErrTitle returns null for it.
    	default:
    		break;
    	}
    }

    public TomasException(int errCode)
	{
		super();
		this.errCode = errCode;
		SetErrTitle();
	}

	public TomasException(int errCode,String strMessage)
	{
		super(strMessage);
		this.errCode = errCode;
		SetErrTitle();
	}
	public TomasException(int errCode,String strMessage, Throwable e)
	{
		super(strMessage, e);
		this.errCode = errCode;
		SetErrTitle();
	}
	public TomasException(int errCode,Throwable e) {
		super(e);
		this.errCode = errCode;
		SetErrTitle();
	}
}
