/*
 * Builds the byte frames sent to the printer link: a connection-control frame, numbered data
 * telegrams with a CRC, a status request and an information request. Every frame starts with BOF,
 * a command code and the fixed ID 0, and ends with EOF. The connection frame and the telegrams
 * share telegramNum, so the connection frame comes first: it resets the count that each later
 * telegram advances.
 */
package jp.co.jalrario.bpprint;

public class BP100Packet {

	private static final int ID = 0;

	 //制御コード表
	public static final int NUL = 0x00;
	public static final int SOH = 0x01;
	public static final int STX = 0x02;
	public static final int ETX = 0x03;
	public static final int EOT = 0x04;
	public static final int ENQ = 0x05;
	public static final int ACK = 0x06;
	public static final int BEL = 0x07;
	public static final int BS = 0x08;
	public static final int HT = 0x09;
	public static final int LF = 0x0A;
	public static final int VT = 0x0B;
	public static final int FF = 0x0C;
	public static final int CR = 0x0D;
	public static final int SO = 0x0E;
	public static final int SI = 0x0F;
	public static final int DLE = 0x10;
	public static final int DC1 = 0x11;
	public static final int DC2 = 0x12;
	public static final int DC3 = 0x13;
	public static final int DC4  = 0x14;
	public static final int NAK = 0x15;
	public static final int SYN = 0x16;
	public static final int ETB = 0x17;
	public static final int CAN = 0x18;
	public static final int EM = 0x19;
	public static final int SUB = 0x1A;
	public static final int ESC = 0x1B;
	public static final int FS = 0x1C;
	public static final int GS = 0x1D;
	public static final int RS = 0x1E;
	public static final int US = 0x1F;

	/**
	 * Frame delimiters; both exceed 127, so IntToByte turns them into negative Java bytes.
	 */
	public static final int BOF = 0xc0;
	public static final int EOF = 0xc1;

	/**
	 * These are codes, not rates; each fills the top two bits of the connection-control byte.
	 */
	public static final int BAUD_19200 = 0x00;
	public static final int BAUD_9600 = 0x40;
	public static final int BAUD_115200 = 0x80;
	public static final int BAUD_38400 = 0xc0;

    /**
     * Gives the signed byte with the same low eight bits, e.g. 192 (BOF) becomes -64.
     */
    private byte IntToByte( int data )
    {
    	byte rc;
        if( data > 128 )
        {
            rc = (byte)(data - 256);
        }else
        {
        	rc = (byte)data;
        }
        return rc;
    }

    /**
     * Inverse of IntToByte, reading a byte as 0 to 255, e.g. -64 becomes 192, so the CRC sees
     * unsigned values.
     */
    private int ByteToInt( byte data )
    {
    	int rc;
    	if( data >= 0 )
    	{
    		rc = data;
    	}else
    	{
    		rc = data + 256;
    	}
    	return rc;
    }

    /**
     * Number of the last telegram built; reset by ConnectionControlPacket and advanced by
     * TelegramPacket.
     */
    private int telegramNum = 0;
//  CRCを計算する
    private long CRC( byte[] data, int off, int len )
    {
        // Reflected CRC-16 with polynomial 0x8408, start value 0xFFFF and final XOR 0xFFFF;
        // dividing by 2 acts as a right shift because crc stays non-negative. With len 0 the
        // result is 0.
        long crc = 0xffff;

        for (int i = 0; i < len; ++i) {
            crc ^= ByteToInt(data[off + i]);
            for (int j = 0; j < 8; ++j) {
                if (crc % 2L == 1L) {
                    crc = ((crc / 2L) ^ 0x8408 ) & 0xFFFF;
                } else {
                    crc = ((crc / 2L)) & 0xFFFF;
                }
            }
        }

        return crc ^ 0xFFFF;
    }

    public byte[] ConnectionControlPacket(boolean fParity, boolean bParity, int baudrate)
    {
    	byte packet[] = new byte[5];
        int cc = 0;

        if (fParity) {
            cc |= 1 << 4;
        }

        if (bParity) {
            cc |= 1 << 5;
        }

        // Matches the BAUD_ code values, not bit rates such as 19200; any other value adds no
        // bits, leaving the code for 19200. Example: flow control on, block check off, BAUD_115200
        // gives 0x10 | 0x80 = 0x90.
        switch (baudrate) {
	        case BAUD_19200:
	        	cc |= BAUD_19200;
	            break;
	        case BAUD_9600:
	        	cc |= BAUD_9600;
	            break;
	        case BAUD_115200:
	        	cc |= BAUD_115200;
	            break;
	        case BAUD_38400:
	        	cc |= BAUD_38400;
	            break;
        }

        packet[0] = IntToByte(BOF);
        packet[1] = IntToByte(ENQ);
        packet[2] = IntToByte(ID);
        packet[3] = IntToByte(cc);
        packet[4] = IntToByte(EOF);
        // Restarts numbering so the first telegram after this frame is number 1.
        telegramNum = 0;
        return packet;
    }

    public byte[] TelegramPacket(byte[] data)
    {
        return TelegramPacket(data, 0, data.length);
    }

    public byte[] TelegramPacket(byte[] data, int off, int len)
    {
    	// Layout is BOF, STX, ID, number, length, payload, CRC low byte, CRC high byte, EOF,
    	// giving eight bytes around the payload; the CRC covers only the payload.
    	byte packet[] = new byte[len + 8];
        long crc = CRC(data, off, len);

        ++telegramNum;

        packet[0] = IntToByte(BOF);
        packet[1] = IntToByte(STX);
        packet[2] = IntToByte(ID);
        packet[3] = IntToByte(telegramNum);
        packet[4] = IntToByte(len);
        for (int i = 0; i < len; ++i)
        {
        	packet[i + 5] = data[off + i];
        }
        packet[len + 5] = IntToByte((int)(crc & 0xFF));
        packet[len + 6] = IntToByte((int)((crc >> 8) & 0xFF));
        packet[len + 7] = IntToByte(EOF);

        // At 256 the number is written as 0x00 and then reset, so numbering runs 1 to 255, 0, 1
        // and so on.
        if (telegramNum > 255)
        {
            telegramNum = 0;
        }
        return packet;
    }

    /**
     * Fixed four-byte frame with no payload; it leaves telegramNum unchanged.
     */
    public byte[] StatusRequestPacket() {
    	byte packet[] =
    	{
    		IntToByte(BOF),
    		IntToByte(SYN),
    		IntToByte(ID),
    		IntToByte(EOF)
        };
        return packet;
    }

    /**
     * param goes out as the single data byte, with no CRC or sequence number.
     */
    public byte[] InfomationRequestPacket( int param ) {
    	byte packet[] =
    	{
    		IntToByte(BOF),
    		IntToByte(DLE),
    		IntToByte(ID),
    		IntToByte(param),
    		IntToByte(EOF)
        };
        return packet;
    }
}
