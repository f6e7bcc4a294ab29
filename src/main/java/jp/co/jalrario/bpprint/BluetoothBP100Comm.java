/*
 * Drives a printer over a Bluetooth RFCOMM socket. Either connect method picks the device, then
 * _connect opens the socket, starts a ConnectedThread and runs a control-packet handshake.
 * ConnectedThread reads raw chunks into a one-slot Drop, and the calling thread sends request
 * packets and takes the replies from that Drop. Each send waits for a framed reply whose second
 * byte is a reply code, and resends on a bad reply. Calls need a successful connect first, because
 * mConnectedThread, mDrop and mmSocket are only set there.
 */
package jp.co.jalrario.bpprint;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;

public class BluetoothBP100Comm implements BP100Comm {
    /**
     * Limits _waitForBufferAvailable: i counts down from 10 and is checked only after a
     * buffer-full reply, so one packet can be resent up to 11 times, 200 ms apart, before "Buffer
     * full" is thrown.
     */
    private static final int BUFFER_FULL_RETRY_COUNT = 10;
    private static final int BUFFER_FULL_RETRY_INTERVAL = 200;
    /**
     * _initConnection sends at most 5 times. _sendTelegram checks the counter before decrementing
     * it, so it can send up to 6 times. _getPrinterStatus makes up to 5 attempts.
     */
    private static final int COMMUNICATION_RETRY_COUNT = 5;
    private static final int COMMUNICATION_RETRY_INTERVAL = 2000;
    /**
     * sendTelegram cuts data into chunks of at most this many bytes. For example, len 500 is sent
     * as 240, 240 and 20.
     */
    private static final int MAX_CMD_LEN = 240;
    private static final int REPLY_GET_RETRY_COUNT = 10;
    private static final String TAG = "BP100Client";
    /**
     * Equals MAX_CMD_LEN, so the buffered telegram stream holds at most one full chunk before
     * passing data on.
     */
    private static final int TELEGRAM_BUFFER_SIZE = 240;
    private static final String bp100DeviceName = "BP-100";
    /**
     * False, so every if(D) log is skipped. Log calls without the guard still run.
     */
    private static final boolean D = false;
    /**
     * The service UUID passed to createRfcommSocketToServiceRecord in _connect.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * A new Drop is made for each connection and shared by the reader thread, which puts chunks
     * into it, and the calling thread, which gets them.
     */
    private Drop mDrop;
    private BluetoothSocket mmSocket;
    /**
     * Set by either connect method and read only by _connect.
     */
    private BluetoothDevice mBp100Device = null;
    private BP100Packet mBp100Packet = null;

    private BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /** connection status: 0 = none, 1 = connecting, 2 = connected */
    private int mState = STATE_NONE;

    private ConnectedThread mConnectedThread = null;

    public BluetoothBP100Comm() {
        mBp100Packet = new BP100Packet();
    }

    /**
     * Only reading runs on this thread. Writes happen on the caller's thread through write(), and
     * the replies come back to the caller through the Drop.
     */
    class ConnectedThread extends Thread {
        private final BluetoothSocket mmSocket;
        private final InputStream mmInStream;
        private final OutputStream mmOutStream;

        private Drop drop = null;

        public ConnectedThread(BluetoothSocket socket, Drop drop) {
            Log.d(TAG, "create ConnectedThread");
            this.drop = drop;
            mmSocket = socket;

            // Get the BluetoothSocket input and output streams
            try {
                mmInStream = socket.getInputStream();
                mmOutStream = socket.getOutputStream();
            } catch (IOException e) {
                Log.e(TAG, "sockets not created", e);
                // Thrown unchecked, so _connect does not catch it and it reaches the caller of
                // connect.
                throw new RuntimeException("socket not created");
            }
        }

        @Override
        public void run() {
            Log.i(TAG, "BEGIN mConnectedThread");
            // The buffer is reused for every read, so each chunk is copied into a new array of
            // exactly the bytes read before it is handed to the Drop.
            byte[] buffer = new byte[1024];
            int bytes;

            // Keep listening to the InputStream while connected
            while (true) {
                try {
                    // Read from the InputStream
                    bytes = mmInStream.read(buffer);
                    
                    byte[] msg = new byte[bytes];
                    for (int i = 0; i < bytes; i ++) msg[i] = buffer[i];
                    
                    // put blocks until the previous chunk has been taken. Reading therefore pauses
                    // until the caller consumes, and chunks keep their order.
                    this.drop.put(0, msg);
                } catch (IOException e) {
                    Log.e(TAG, "disconnected", e);
                	// Status 1 marks the slot as a disconnect, so the caller's next get throws
                	// "disconnected" instead of waiting forever.
                	this.drop.put(1, null);
                    connectionLost();
                    if(D) Log.d(TAG, "iostream read cancelled");
                    break;
                }
            }
        }

        /**
         * Write to the connected OutStream.
         * @param buffer  The bytes to write
         */
        public void write(byte[] buffer) throws IOException {
            mmOutStream.write(buffer);
        }

        /**
         * Closing the socket makes the blocked read in run fail, which ends the loop through the
         * IOException path.
         */
        public void cancel() {
            try {
                mmSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "close() of connect socket failed", e);
            }
            setState(STATE_NONE);
        }
    }



    /**
     * Looks up a bonded device whose name is exactly "BP-100". If several match, the last one in
     * the set is used. Returns -1 without opening a socket when none is found, and throws when
     * Bluetooth is off.
     */
    @Override
	public int connect(boolean fParity, boolean bParity, int baudrate) throws IOException {
        if(D) Log.d(TAG, "connect()");
        // Get a set of currently paired devices
        if (mBluetoothAdapter.isEnabled() == false) {
            throw new RuntimeException("Bluetooth not enabled");
        }

        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        mBp100Device = null;
        for(BluetoothDevice d : pairedDevices){
            if(d.getName().equals(bp100DeviceName))
                mBp100Device = d;
        }
        if(mBp100Device == null){
            if(D) Log.e(TAG, "Cannot find BP100 device.");
            return -1;
        }

        if (D) {
            String bondState = "";
            switch (mBp100Device.getBondState()) {
                case BluetoothDevice.BOND_BONDING:
                    bondState = "BOND_BONDING";
                    break;
                case BluetoothDevice.BOND_BONDED:
                    bondState = "BOND_BONDED";
                    break;
                case BluetoothDevice.BOND_NONE:
                    bondState = "BOND_NONE";
                    break;
            }
            Log.d(TAG, "name=" + mBp100Device.getName() + ", address=" + mBp100Device.getAddress() + ", bondState=" + bondState);
        }

        return _connect(fParity, bParity, baudrate);
    }

    /**
     * Connects to a fixed address. The address format is checked with checkBluetoothAddress first,
     * and a bad format throws instead of returning -1.
     */
    @Override
    public int connect(final String address, final boolean fParity, final boolean bParity, final int baudrate)
	throws IOException {
        if(mBluetoothAdapter.isEnabled() == false){
            throw new RuntimeException("Bluetooth not enabled");
        }
        if(BluetoothAdapter.checkBluetoothAddress(address) == false){
            throw new RuntimeException("invalid address");
        }
        this.mBp100Device = mBluetoothAdapter.getRemoteDevice(address);
        return _connect(fParity, bParity, baudrate);
    }

    /**
     * Needs a prior connect, since mmSocket is only assigned in _connect. Closing it ends the
     * reader thread, which posts a disconnect and sets the state to none.
     */
    @Override
    public void disconnect(){
        if(D) Log.d(TAG, "disconnect()");
        try {
            mmSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Indicate that the connection was lost.
     */
    private void connectionLost() {
        if(D) Log.d(TAG, "connectionLost");
        setState(STATE_NONE);
    }


    /**
     * Each chunk is a separate packet that waits for its own reply. A failed chunk throws, and the
     * chunks before it have already been sent.
     */
    @Override
	public void sendTelegram(final byte[] cmd, final int off, final int len) throws IOException {
        if(D) Log.d(TAG, "send(" + toHexString(cmd, off, len) + ")");
        for (int pos = 0; pos < len;) {
            int l;
            if (len - pos > MAX_CMD_LEN) {
                l = MAX_CMD_LEN;
            } else {
                l = len - pos;
            }
            _sendTelegram(cmd, off + pos, l);
            pos += l;
        }
    }

    @Override
	public byte getPrinterStatus() {
    	return _getPrinterStatus();
    }

    @Override
	public byte[] getPrinterInfo(final int number) {
        return _getPrinterInfo(number);
    }

    @Override
	public int getState() {
        return mState;
    }

    /**
     * Without buffering, each write goes straight to BP100TelegramOutputStream. With buffering, up
     * to 240 bytes are held until the buffer fills or the stream is flushed.
     */
    @Override
	public OutputStream getTelegramOutputStream(final boolean buffering) {
        OutputStream os = new BP100TelegramOutputStream(this);
        if (buffering) {
            os = new BufferedOutputStream(os, TELEGRAM_BUFFER_SIZE);
        }
        return os;
    }

    /**
     * Set the current connection state.
     */
    private void setState(final int state) {
        if(D) Log.d(TAG, "state: " + mState + " -> " + state);
        this.mState = state;

    }

    /**
     * Steps must stay in this order: create the socket, stop discovery, connect, start the reader
     * thread, then run the handshake. _initConnection waits on the Drop, and only the reader
     * thread fills it. Returns 0 only if the state is still connected after the handshake, because
     * the reader thread can set it back to none at any time.
     */
    private int _connect(final boolean fParity, final boolean bParity, final int baudrate)
	throws IOException {
        if(D) Log.d(TAG, "_connect()");
        try {
            this.mmSocket = mBp100Device.createRfcommSocketToServiceRecord(SPP_UUID);
            if(D) Log.d(TAG, "socket created");
        } catch (IOException e) {
            if(D) Log.e(TAG, "cannot create socket");
            throw new RuntimeException("cannot create socket");
        }

        // Discovery is cancelled before connecting because an active device scan slows down or
        // disturbs a Bluetooth connection attempt.
        mBluetoothAdapter.cancelDiscovery();

        if(D) Log.d(TAG, "connecting ...");
        setState(STATE_CONNECTING);
        try {
            this.mmSocket.connect();
            if(D) Log.d(TAG, "connected");
            setState(STATE_CONNECTED);
        } catch (IOException e) {
            if(D) Log.e(TAG, e.getMessage());
            if(D) Log.e(TAG, "connection failure");
            setState(STATE_NONE);
            try {
                this.mmSocket.close();
            } catch (IOException e2) {
                Log.e(TAG, "close() of connect socket failed", e2);
            }
            // On failure the state is set back to none and the socket is closed before throwing,
            // so no half-open socket is left behind.
            throw new RuntimeException("connection failure", e);
        }
        // connection status check
        if(getState() == STATE_CONNECTED){
            if(D) Log.d(TAG, "starting connect thread");
            this.mDrop = new Drop();
            this.mConnectedThread = new ConnectedThread(this.mmSocket, this.mDrop);
            this.mConnectedThread.start();
        }

        // 接続確認 & 初期化設定
        _initConnection(fParity, bParity, baudrate);

        return getState() == STATE_CONNECTED ? 0 : -1;
    }


    /**
     * Compares only reply[1] with ACK. It does not check BOF or EOF, and a reply chunk shorter
     * than 2 bytes would not fit this index.
     */
    private void _initConnection(final boolean fParity, final boolean bParity, final int baudrate)
	throws IOException {

        if(D) Log.d(TAG, "_initConnection");

        byte[] ctlPacket = this.mBp100Packet.ConnectionControlPacket(fParity, bParity, baudrate);

        byte[] reply;

        // Up to COMMUNICATION_RETRY_COUNT attempts, 2000 ms apart. If no ACK arrives, the socket
        // is closed and the connection fails.
        int count = COMMUNICATION_RETRY_COUNT;
        boolean validReply = false;
        while(count > 0){

            if(D) Log.d(TAG, "sending control packet");
            this.mConnectedThread.write(ctlPacket);

            if(D) Log.d(TAG, "reading reply");
            // Takes one chunk as a whole reply. If the link drops, get throws "disconnected" and
            // the handshake stops at once.
            reply = this.mDrop.get();
            if(reply[1] == BP100Packet.ACK){
                if(D) Log.d(TAG, "ACK received");
                validReply = true;
                break;
            }


            try{
                Thread.sleep(COMMUNICATION_RETRY_INTERVAL);
            }catch(InterruptedException e){
                throw new RuntimeException("thread interrupted", e);
            }

            count--;
        }
        if(!validReply){
        	if(D) Log.d(TAG, "no ACK to the control packet");
        	// cancel closes the socket and sets the state to none, so the reader thread ends and
        	// _connect never returns 0 after this.
        	this.mConnectedThread.cancel();
        	throw new RuntimeException("connection failure");
        }
    }

    /**
     * Accepts a reply only if it is framed (BOF first, EOF last) and its code is ACK, 22 or 24.
     * Any other reply is resent after 2 s. Code 22 then resends the same packet through
     * _waitForBufferAvailable, and code 24 throws PrinterException.
     */
    private void _sendTelegram(final byte[] cmd, final int off, final int len) {
        if(D) Log.d(TAG, "_sendTelegram("+toHexString(cmd)+","+off+","+len+")");

        byte[] packet;
        // 20 bytes is the largest reply accepted. Drop.get copies at most the room left, so any
        // extra bytes in a chunk are dropped.
        byte[] reply = new byte[20];

        int i = COMMUNICATION_RETRY_COUNT;
        while (true) {
            try {
            	packet = this.mBp100Packet.TelegramPacket(cmd, off, len);
	            if (D) Log.d(TAG, "packet=" + toHexString(packet));
	
	            this.mConnectedThread.write(packet);
            } catch(IOException e){
                throw new RuntimeException(e.getMessage());
            }
            // Blocks until the reader thread delivers a chunk. If the link has dropped, it throws
            // "disconnected".
            int size = this.mDrop.get(reply, 0, reply.length); // 返事が来るまで待つ

            if (D) Log.d(TAG, "reply.1=" + toHexString(reply, 0, size));

            // 返事が複数パケットに渡ってくるかも。
            if (toInt(reply[0]) == BP100Packet.BOF && toInt(reply[size-1]) != BP100Packet.EOF) {
                // Only one extra chunk is read. A reply still unfinished after two chunks fails
                // the frame check below and the packet is resent.
                int s = this.mDrop.get(reply, size, reply.length - size);
                size += s;

                if (D) Log.d(TAG, "reply.2=" + toHexString(reply, 0, size));
            }

            // if invalid packet received, resend (22 = buffer full, 24 = printer error)
            if (toInt(reply[0]) == BP100Packet.BOF && toInt(reply[size-1]) == BP100Packet.EOF) {
                if (reply[1] == BP100Packet.ACK || reply[1] == 22 || reply[1] == 24) break;
            }

            // Checked only after a bad reply, with i starting at 5, so a telegram is sent at most
            // 6 times before this throws.
            if(i == 0) 
            	throw new RuntimeException("communication error");
            
            try {
                Thread.sleep(COMMUNICATION_RETRY_INTERVAL);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            i--;
        }

        // After the loop, reply[1] can only be ACK, 22 or 24.
        if (reply[1] == 22){
            try {
                _waitForBufferAvailable(packet);
            } catch (RuntimeException e) {
                throw new RuntimeException("communication error");
            }
        } else if( reply[1] == 24 ){
            // Masked so the message shows the unsigned code. For example, byte 0x85 gives "0x85",
            // where the raw negative value would print as "ffffff85".
            int error = toInt(reply[3]);
            throw new PrinterException("printer error (0x" + Integer.toHexString(error) + ")", error);
        }
    }
    
    /**
     * Resends the packet already built by _sendTelegram, waiting 200 ms before each send. ACK
     * returns, and codes other than 22 throw. Each reply must come in one chunk, because get() is
     * used instead of getAll.
     */
    private void _waitForBufferAvailable(byte[] packet){
        byte[] reply;

        int i = BUFFER_FULL_RETRY_COUNT;
        while(true){
            try {
                Thread.sleep(BUFFER_FULL_RETRY_INTERVAL);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // packetは同一のものを使う。
            try {
                this.mConnectedThread.write(packet);
            } catch (IOException e) {
                throw new RuntimeException("Communication error");
            }

            reply = this.mDrop.get();
            // need retry or failure
            if(toInt(reply[0]) != BP100Packet.BOF ||
               (toInt(reply[1]) != BP100Packet.ACK &&
                toInt(reply[1]) != 22 &&
                toInt(reply[1]) != 24) ){
                throw new RuntimeException("Communication error");
            }
            if(toInt(reply[1]) == BP100Packet.ACK) break;
            if(toInt(reply[1]) == 24) throw new RuntimeException("Printer error");

            // RCVが返ってくるとretry
            if(i == 0) throw new RuntimeException("Buffer full");
            i--;
        }
    }


    /**
     * Info numbers 0 to 4 are accepted. Only an IOException from write is retried, up to 10
     * attempts 2 s apart. A reply without BOF, or with a code other than ACK, throws at once.
     */
    private byte[] _getPrinterInfo(final int no) {
        if(no < 0 || no > 4) throw new IllegalArgumentException();

        byte[] packet = mBp100Packet.InfomationRequestPacket(no);

        // The reply buffer is 300 bytes. Because of the copy-limit rule in Drop.get, any bytes
        // past this are lost.
        byte[] repl = new byte[300];
        int len = 0;

        int i = 0;

        byte[] info = null;
        boolean validReply = false;
        while((validReply == false) && (i < 10)){
            try {
                if(D) Log.d(TAG, "sending info req packet");
                this.mConnectedThread.write(packet);

                if(D) Log.d(TAG, "waiting for reply");
                len = this.mDrop.get(repl, 0, repl.length);
                if (D) Log.d(TAG,  "reply.1="+toHexString(repl, 0, len) );
                if (D) Log.d(TAG, "repl[0]=" + toInt(repl[0]));
                if(toInt(repl[0]) != BP100Packet.BOF) throw new RuntimeException("invalid reply");
                if (repl[1] != BP100Packet.ACK) throw new RuntimeException("unexpected reply");

                // Only one extra chunk is collected when the first one does not end with EOF.
                if(toInt(repl[len-1]) != BP100Packet.EOF){
                    int l = this.mDrop.get(repl, len, repl.length - len);
                    len += l;
                    if (D) Log.d(TAG,  "reply.2="+toHexString(repl, 0, len) );
                }


                // Removes the 4 header bytes and the trailing EOF. For example, a 12-byte reply
                // gives 7 bytes of info, taken from indices 4 to 10.
                info = new byte[len - 5];
                for(int j = 4; j < (len-1); j++)
                    info[j-4] = repl[j];
                validReply = true;
            } catch (IOException e) {
                if(i < 9){
                    try {
                        Thread.sleep(COMMUNICATION_RETRY_INTERVAL);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    i ++;
                }
                else{
                    throw new RuntimeException(e.getMessage());
                }
            }
        }
        if(D) Log.d(TAG, "leaving _getPrinterInfo: info.length=" + info.length);

        return info;
    }

    /**
     * Each attempt sends a status request and reads one framed reply of up to 5 bytes with getAll.
     * An IOException from write waits 2 s and uses up an attempt.
     */
    byte _getPrinterStatus()
    {
    	if(D) Log.d(TAG, "BluetoothBP100Comm._getPrinterStatus");
        byte[] packet;
    	byte res = 0;
     	byte[] repl = new byte[5];
        packet = mBp100Packet.StatusRequestPacket();

        int cnt = 0;
        boolean validReply = false;
        // Accepts one 5-byte framed reply. The status byte is at index 3 for reply codes 5, 20 and
        // 24. Code 22 waits 200 ms and retries, and code 21 throws. If no valid reply arrives, this
        // throws too.
        while((cnt < COMMUNICATION_RETRY_COUNT) && (validReply == false)){

            try {

        		this.mConnectedThread.write(packet);

            	// repl is filled only when getAll sees a complete frame. Otherwise it keeps what
            	// it held before, so the switch reads the previous contents, or zeros on the first
            	// attempt.
            	this.mDrop.getAll(repl, 5);

            	if(D) Log.d(TAG, "repl=" + toHexString(repl));


                // repl[1] is the reply code and repl[3] holds the status byte that is returned.
                switch (repl[1]) {
                case 5:
                case 20:
                case 24:
                	res = repl[3];
                	validReply = true;
                	break;
                case 22:
                	if(cnt >= COMMUNICATION_RETRY_COUNT)
                        throw new RuntimeException();
                	try {
                		Thread.sleep(BUFFER_FULL_RETRY_INTERVAL);
                	} catch(InterruptedException e) {
						e.printStackTrace();
					}
                    cnt ++;
                    break;
                case 21:
                	throw new RuntimeException("printer Error");
                default:
                    cnt ++;
                    break;
                }
	
            } catch (IOException e) {
                if(cnt < COMMUNICATION_RETRY_COUNT){
                    try {
                        Thread.sleep(COMMUNICATION_RETRY_INTERVAL);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
                cnt ++;
            }
        }
        if(!validReply) throw new RuntimeException("communication error");
        if(D) Log.d(TAG, "PrinterStatus: 0x" + Integer.toHexString(toInt(res)));
        return res;
    }

    // Hands messages read by ConnectedThread over to the waiting caller, one at a time
    private class Drop {
        /**
         * The last chunk posted by the reader thread. The consumer gets this array itself.
         */
        private byte[] message;
        /**
         * 0 means the slot holds data, and any other value means the link has dropped.
         */
        private int status = 0;
        /**
         * True while the slot is free. put waits for true, and both get methods wait for false.
         */
        private boolean empty = true;

        /**
         * Collects read chunks until one framed reply (starting BOF, ending EOF) is complete, for
         * at most REPLY_GET_RETRY_COUNT chunks. Data is copied into b only when the end byte is
         * seen, but the collected length is returned either way.
         */
        public int getAll(final byte[] b, final int buflen) {
        	byte[] reply = new byte[buflen];

        	int len = 0, l = 0;
        	int retry = 0;
            while(retry < BluetoothBP100Comm.REPLY_GET_RETRY_COUNT){
                // Each call takes one whole chunk, with at most the space left in reply copied in.
                l = get(reply, len, reply.length - len);
                len = len + l;

                if(D) Log.d(TAG, "getAll reply=" + toHexString(reply, 0, len) + " len=" + len);

                // A first chunk that does not start with BOF stops collecting at once. Nothing is
                // copied into b, and the length read is still returned.
                if(toInt(reply[0]) != BP100Packet.BOF){
                	break;
                }
                // EOF is looked for only at the end of the data collected so far, so an EOF byte
                // in the middle of a chunk does not end the collection.
                if(toInt(reply[len-1]) == BP100Packet.EOF){
                    for (int i = 0; i < len && i < b.length ; i++) b[i] = reply[i];
                    break;
                }
            	retry ++;
            }

            return len;
        }

        /**
         * Waits until a chunk is posted, frees the slot and wakes the reader thread blocked in
         * put, then returns the posted array or throws when it marks a disconnect.
         */
        public synchronized byte[] get(){
            while(empty){
                try{
                    // Interrupts are ignored here, and the loop goes back to waiting until put
                    // fills the slot.
                    wait();
                }catch(InterruptedException e){
                }
            }
            empty = true;
            notifyAll();
            if(status != 0) throw new RuntimeException("disconnected");
            return message;
        }

        /**
         * Like get(), but copies the chunk into b at off. Bytes past len are dropped. For example,
         * a 30-byte chunk with len 20 copies 20 bytes and loses the last 10.
         */
        public synchronized int get(final byte[] b, final int off, final int len){
            while(empty){
                try{
                    wait();
                }catch(InterruptedException e){
                }
            }
            empty = true;
            notifyAll();
            if(status != 0) throw new RuntimeException("disconnected");

            // Returns the smaller of len and the message length, and copies that many bytes.
            int l = (message.length > len) ? (len) : (message.length);
            for (int i = 0; i < l; i ++) b[off + i] = message[i];
            return l;
        }

        /**
         * Waits until the consumer has taken the previous chunk, so only one chunk is ever
         * pending. notifyAll wakes a consumer blocked in either get.
         */
        public synchronized void put(final int status, final byte[] message){
            while(!empty){
                try{
                    wait();
                }catch(InterruptedException e){
                }
            }
            empty = false;
            if(D) Log.d(TAG, "drop.put: empty=" + empty + ", status=" + status);
            this.status = status;
            this.message = message;
            notifyAll();
        }

    }

    /**
     * Java bytes are signed, so frame bytes must be masked before being compared with BOF (192)
     * or EOF (193).
     * For example, (byte)0xC0 is -64, but toInt gives 192.
     */
    private int toInt(final byte b) {
        return b & 0xff;
    }

    private byte toByte(final int i) {
        return (byte)(i & 0xff);
    }

    private String toHexString(final byte[] data) {
        return toHexString(data, 0, data.length);
    }

    /**
     * Joins bytes as lowercase hex with single spaces and no zero padding. For example, {0xC0,
     * 0x05} gives "c0 5".
     */
    private String toHexString(final byte[] data, final int off, final int len) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            if (i > 0) {
                sb.append(" ");
            }
            sb.append(Integer.toHexString(data[off + i] & 0xff));
        }
        return sb.toString();
    }
}
