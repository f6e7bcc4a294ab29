/*
 * Stand-in for the app's back-end server, which can't be had here. A small working SOAP 1.1 server
 * on 127.0.0.1 that serves every operation the app calls, for real, on its own seed data
 * (stubs/server/data/seed.json, in the JSON shape of the app's entity classes), and the apk file
 * at the path that the login screen's version check downloads from. Replies are JSON texts or
 * ERR:n codes, as common/ServerResult.java reads them.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import common.IF_Common;
import entity.M002_SHAIN_MST;
import entity.T002_ORDER_DETAIL;
import entity.T003_SCHEDULE;
import entity.T007_DRIVER_GPS_INFO;
import entity.T021_ORDER_INFORMATION;
import entity.T024_ABSENCE_HISTORY;
import jp.co.caltedex.tomas.an_ts_bg_00.s00.IAN_TS_BG_00_S00;
import jp.co.caltedex.tomas.an_ts_cm_00.s00.IAN_TS_CM_00_S00;
import jp.co.caltedex.tomas.an_ts_cm_01.s01.IAN_TS_CM_01_S01;
import jp.co.caltedex.tomas.an_ts_sa_01.s01.IAN_TS_SA_01_S01;
import jp.co.caltedex.tomas.an_ts_sa_01.s02.IAN_TS_SA_01_S02;
import net.arnx.jsonic.JSON;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

public class TomasStubServer {
    static final String NAMESPACE = "http://tempuri.org/";
    static final String DATETIME = "yyyy/MM/dd HH:mm:ss";

    /** The seed file's content: every list in the shape of an entity class of the app. */
    public static class Seed {
        public Map<String, String> APK = new HashMap<String, String>();
        public Map<String, String> EIGYO = new HashMap<String, String>();
        public List<M002_SHAIN_MST> M002_SHAIN_MST = new ArrayList<M002_SHAIN_MST>();
        public List<IAN_TS_SA_01_S02.T001_ORDER_EX> T001_ORDER = new ArrayList<IAN_TS_SA_01_S02.T001_ORDER_EX>();
        public List<T002_ORDER_DETAIL> T002_ORDER_DETAIL = new ArrayList<T002_ORDER_DETAIL>();
        public List<T021_ORDER_INFORMATION> T021_ORDER_INFORMATION = new ArrayList<T021_ORDER_INFORMATION>();
        public List<T003_SCHEDULE> T003_SCHEDULE = new ArrayList<T003_SCHEDULE>();
        public List<T024_ABSENCE_HISTORY> T024_ABSENCE_HISTORY = new ArrayList<T024_ABSENCE_HISTORY>();
        public List<T007_DRIVER_GPS_INFO> T007_DRIVER_GPS_INFO = new ArrayList<T007_DRIVER_GPS_INFO>();
        public List<Message> MESSAGE = new ArrayList<Message>();
    }

    /** A message for a driver, with the fields the app's S00_Message reads. */
    public static class Message extends IAN_TS_BG_00_S00.S00_Message {
        private static final long serialVersionUID = 1L;
        public String SHAIN_ID = "";
        public String FETCHED = "0";
    }

    private final HttpServer http;
    private final File dataDir;
    public final Seed data;
    /** session id to SHAIN_ID */
    private final Map<String, String> sessions = new HashMap<String, String>();
    /** ORDER_ID to the time (HH:mm) its delivery notice was sent */
    private final Map<String, String> notices = new HashMap<String, String>();
    private long lastUpdate = System.currentTimeMillis();

    public TomasStubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        String seed = new String(Files.readAllBytes(new File(dataDir, "seed.json").toPath()), StandardCharsets.UTF_8);
        // "{D+n}" in the seed stands for the day n days after the server starts (yyyy/MM/dd)
        Matcher m = Pattern.compile("\\{D([+-]\\d+)\\}").matcher(seed);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, Integer.parseInt(m.group(1).replace("+", "")));
            m.appendReplacement(sb, new SimpleDateFormat("yyyy/MM/dd").format(day.getTime()));
        }
        m.appendTail(sb);
        data = JSON.decode(sb.toString(), Seed.class);
        for (IAN_TS_SA_01_S02.T001_ORDER_EX order : data.T001_ORDER) {
            for (T002_ORDER_DETAIL detail : data.T002_ORDER_DETAIL) {
                if (detail.ORDER_ID.equals(order.ORDER_ID)) order.t002List.add(detail);
            }
            for (T021_ORDER_INFORMATION info : data.T021_ORDER_INFORMATION) {
                if (info.ORDER_ID.equals(order.ORDER_ID)) order.t021 = info;
            }
            order.UPDATE_TIMESTAMP = String.format("%016d", lastUpdate);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("tomas.stub.port", "8080"));
        TomasStubServer server = new TomasStubServer(port, new File(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("stand-in server: " + server.rpcUrl());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The RPC URL the app is pointed at (its TOMAS_RPC_URL setting). */
    public String rpcUrl() {
        return "http://127.0.0.1:" + getPort() + "/TomasDeliveryService/Service/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized IAN_TS_SA_01_S02.T001_ORDER_EX order(String orderId) {
        for (IAN_TS_SA_01_S02.T001_ORDER_EX order : data.T001_ORDER) {
            if (order.ORDER_ID.equals(orderId)) return order;
        }
        return null;
    }

    // ------------------------------------------------------------------ HTTP and SOAP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/TomasDeliveryApp/android/")) {
                File apk = new File(dataDir, path.substring("/TomasDeliveryApp/android/".length()));
                if (!apk.isFile() || !apk.getName().equals(data.APK.get("Name"))) {
                    reply(exchange, 404, "text/plain", "not found");
                } else {
                    reply(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
                }
                return;
            }
            Matcher svc = Pattern.compile(".*/(BL_\\w+)/\\1\\.svc$").matcher(path);
            if (!"POST".equals(exchange.getRequestMethod()) || !svc.matches()) {
                reply(exchange, 404, "text/plain", "not found");
                return;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes())).getDocumentElement();
            Element operation = firstElement(firstElement(root));
            String name = operation.getLocalName();
            String action = "\"" + NAMESPACE + "I" + svc.group(1) + "/" + name + "\"";
            if (!action.equals(exchange.getRequestHeaders().getFirst("SOAPAction"))
                    || !NAMESPACE.equals(operation.getNamespaceURI())) {
                fault(exchange, "unknown action " + exchange.getRequestHeaders().getFirst("SOAPAction"));
                return;
            }
            Map<String, String> p = new HashMap<String, String>();
            for (Element e = firstElement(operation); e != null; e = nextElement(e)) {
                p.put(e.getLocalName(), e.getTextContent());
            }
            String result;
            synchronized (this) {
                result = call(svc.group(1), name, p);
            }
            if (result == null) {
                fault(exchange, "unknown operation " + name);
                return;
            }
            reply(exchange, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                    + "<" + name + "Response xmlns=\"" + NAMESPACE + "\"><" + name + "Result>" + escape(result)
                    + "</" + name + "Result></" + name + "Response></s:Body></s:Envelope>");
        } catch (Exception e) {
            fault(exchange, String.valueOf(e));
        }
    }

    private void fault(HttpExchange exchange, String message) throws IOException {
        reply(exchange, 500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                + "<faultcode>s:Client</faultcode><faultstring>" + escape(message)
                + "</faultstring></s:Fault></s:Body></s:Envelope>");
    }

    private static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        reply(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static Element firstElement(Node parent) {
        Node n = parent.getFirstChild();
        while (n != null && !(n instanceof Element)) n = n.getNextSibling();
        return (Element) n;
    }

    private static Element nextElement(Node node) {
        Node n = node.getNextSibling();
        while (n != null && !(n instanceof Element)) n = n.getNextSibling();
        return (Element) n;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ operations

    /** Runs one operation; null when the service has no such operation. */
    private String call(String service, String name, Map<String, String> p) throws Exception {
        if ("BL_TS_CM_00".equals(service)) {
            switch (name) {
                case "GetApkVersion": {
                    IF_Common.CodeNameListStruct version =
                            new IF_Common.CodeNameListStruct(data.APK.get("Code"), data.APK.get("Name"));
                    return JSON.encode(new IF_Common.CodeNameListStruct[] {version});
                }
                case "GetDriverShainListNoSessionCheck": {
                    if (device(p.get("mobileID")) == null) return "ERR:102";
                    List<M002_SHAIN_MST> drivers = new ArrayList<M002_SHAIN_MST>();
                    for (M002_SHAIN_MST s : data.M002_SHAIN_MST) {
                        if ("9".equals(s.BUSHO_ST) && !"1".equals(s.DEL_FLG)) drivers.add(s);
                    }
                    return JSON.encode(drivers);
                }
                case "Login":
                case "LoginWithAlternateShainCd": {
                    M002_SHAIN_MST device = device(p.get("mobileID"));
                    if (device == null) return "ERR:102";
                    if (!device.LOGIN_PWD.equals(p.get("password"))) return "ERR:103";
                    M002_SHAIN_MST shain = device;
                    if ("LoginWithAlternateShainCd".equals(name)) {
                        shain = null;
                        for (M002_SHAIN_MST s : data.M002_SHAIN_MST) {
                            if (s.SHAIN_CD.equals(p.get("alternateShainCd")) && "9".equals(s.BUSHO_ST)) shain = s;
                        }
                        if (shain == null) return "ERR:109";
                    }
                    IAN_TS_CM_00_S00.LogingShainData login = new IAN_TS_CM_00_S00.LogingShainData();
                    login.LoginShainId = shain.SHAIN_ID;
                    login.LoginShainName = shain.SHAIN_NAME;
                    login.SessionID = UUID.randomUUID().toString();
                    login.EigyoStartHour = data.EIGYO.get("StartHour");
                    login.EigyoEndHour = data.EIGYO.get("EndHour");
                    sessions.put(login.SessionID, shain.SHAIN_ID);
                    return JSON.encode(login);
                }
            }
            return null;
        }
        String shainId = sessions.get(p.get("sessionID"));
        if (shainId == null) {
            return "ERR:4";
        }
        if ("BL_SP_Common".equals(service) && "GetShainList".equals(name)) {
            return JSON.encode(data.M002_SHAIN_MST);
        }
        if ("BL_TS_BG_00".equals(service)) {
            switch (name) {
                case "StoreDriverGpsInfo": {
                    T007_DRIVER_GPS_INFO gps = null;
                    for (T007_DRIVER_GPS_INFO g : data.T007_DRIVER_GPS_INFO) {
                        if (g.SHAIN_ID.equals(shainId)) gps = g;
                    }
                    if (gps == null) {
                        gps = new T007_DRIVER_GPS_INFO();
                        gps.SHAIN_ID = shainId;
                        gps.INSERT_TIMESTAMP = now();
                        data.T007_DRIVER_GPS_INFO.add(gps);
                    }
                    gps.LAT = p.get("lat");
                    gps.LNG = p.get("lng");
                    gps.UPDATE_TIMESTAMP = now();
                    return "OK";
                }
                case "ReceiveMessage": {
                    List<IAN_TS_BG_00_S00.S00_Message> messages = new ArrayList<IAN_TS_BG_00_S00.S00_Message>();
                    for (Message message : data.MESSAGE) {
                        if (message.SHAIN_ID.equals(shainId) && !"1".equals(message.FETCHED)) {
                            message.FETCHED = "1";
                            IAN_TS_BG_00_S00.S00_Message sent = new IAN_TS_BG_00_S00.S00_Message();
                            sent.MessageNo = message.MessageNo;
                            sent.SendDate = message.SendDate;
                            sent.SenderName = message.SenderName;
                            sent.Message = message.Message;
                            messages.add(sent);
                        }
                    }
                    return JSON.encode(messages);
                }
            }
            return null;
        }
        if ("BL_TS_CM_01".equals(service) && "S01_GetColorList".equals(name)) {
            return colorList(p.get("shainCd"), p.get("startDate"), p.get("lastDate"));
        }
        if (!"BL_TS_SA_01".equals(service)) {
            return null;
        }
        switch (name) {
            case "S01_GetOrderAndScheduleList":
                return JSON.encode(detailList(p.get("shainCd"), p.get("visitDay")));
            case "S01_GetOrderLastUpdateTimestampAndCount": {
                long last = 0;
                int count = 0;
                for (IAN_TS_SA_01_S02.T001_ORDER_EX order : ordersOf(p.get("shainCd"), p.get("visitDay"))) {
                    last = Math.max(last, Long.parseLong(order.UPDATE_TIMESTAMP));
                    count++;
                }
                return p.get("visitDay") + ":" + String.format("%016d", last) + ":" + count;
            }
            case "S01_ReplaceOrder": {
                // upDownFlg 0 swaps the order with the one before it that day, 1 with the one after
                List<IAN_TS_SA_01_S02.T001_ORDER_EX> day = ordersOf(p.get("shainCd"), p.get("visitDay"));
                IAN_TS_SA_01_S02.T001_ORDER_EX order = order(p.get("orderId"));
                int i = day.indexOf(order);
                if (i < 0) return "ERR:5";
                int j = "0".equals(p.get("upDownFlg")) ? i - 1 : i + 1;
                if (j >= 0 && j < day.size()) {
                    IAN_TS_SA_01_S02.T001_ORDER_EX other = day.get(j);
                    String time = order.HAITATSU_YOTEI_DATETIME;
                    order.HAITATSU_YOTEI_DATETIME = other.HAITATSU_YOTEI_DATETIME;
                    other.HAITATSU_YOTEI_DATETIME = time;
                    touch(other);
                    touch(order);
                }
                return "OK";
            }
        }
        IAN_TS_SA_01_S02.T001_ORDER_EX order = order(p.get("orderId"));
        if (order == null) {
            return "ERR:5";
        }
        switch (name) {
            case "S02_GetOrderDate":
                return JSON.encode(order);
            case "S02_SetNiukeYoteiDateTime":
                order.NIUKE_YOTEI_DATETIME = p.get("niukeYoteiDateTime");
                break;
            case "S02_SetHaitatsuYoteiDateTime":
                order.HAITATSU_YOTEI_DATETIME = p.get("haitatsuYoteiDateTime");
                break;
            case "StatusStart":
                order.TORIHIKI_STATUS_ST = "3";
                order.HAITATSU_DEPARTURE_DATETIME = now();
                break;
            case "StatusCancel":
                order.TORIHIKI_STATUS_ST = "2";
                break;
            case "StatusComplete":
                order.TORIHIKI_STATUS_ST = "4";
                order.HAITATSU_JISSEKI_DATETIME = now();
                order.KANRYO_SHAIN_ID = p.get("tantoDriverShainId");
                for (M002_SHAIN_MST s : data.M002_SHAIN_MST) {
                    if (s.SHAIN_ID.equals(order.KANRYO_SHAIN_ID)) order.HaitatsuKanryoShainName = order.KANRYO_SHAIN_NAME = s.SHAIN_NAME;
                }
                break;
            case "AddAbsenceHistory": {
                T024_ABSENCE_HISTORY absence = new T024_ABSENCE_HISTORY();
                absence.ORDER_ID = order.ORDER_ID;
                absence.ABSENCE_DATETIME = now();
                absence.TANTO_DRIVER_SHAIN_ID = shainId;
                absence.TANTO_CAR_ID = order.TANTO_CAR_ID;
                absence.INSERT_TIMESTAMP = absence.UPDATE_TIMESTAMP = absence.ABSENCE_DATETIME;
                data.T024_ABSENCE_HISTORY.add(absence);
                order.ABSENCE_FLG = "1";
                order.IsAbsent = "1";
                break;
            }
            case "SendHaitatsuNotice":
                notices.put(order.ORDER_ID, new SimpleDateFormat("HH:mm").format(new Date()));
                break;
            case "DeleteOrderDetail":
                for (T002_ORDER_DETAIL detail : new ArrayList<T002_ORDER_DETAIL>(order.t002List)) {
                    if (detail.ORDER_DETAIL_SEQ.equals(p.get("seq"))) order.t002List.remove(detail);
                }
                touch(order);
                return JSON.encode(order);
            default:
                return null;
        }
        touch(order);
        return "OK";
    }

    private M002_SHAIN_MST device(String mobileId) {
        for (M002_SHAIN_MST s : data.M002_SHAIN_MST) {
            if (!"".equals(s.MOBILE_IMEI) && s.MOBILE_IMEI.equals(mobileId)) return s;
        }
        return null;
    }

    private void touch(IAN_TS_SA_01_S02.T001_ORDER_EX order) {
        lastUpdate = Math.max(lastUpdate + 1, System.currentTimeMillis());
        order.UPDATE_TIMESTAMP = String.format("%016d", lastUpdate);
    }

    private static String now() {
        return new SimpleDateFormat(DATETIME).format(new Date());
    }

    /** yyyy/MM/dd HH:mm:ss to yyyyMMdd */
    private static String day(String datetime) {
        return datetime == null || datetime.length() < 10 ? "" : datetime.substring(0, 10).replace("/", "");
    }

    /** yyyy/MM/dd HH:mm:ss to HH:mm */
    private static String time(String datetime) {
        return datetime == null || datetime.length() < 16 ? "" : datetime.substring(11, 16);
    }

    /** The driver's orders of the day, in order of their delivery time. */
    private List<IAN_TS_SA_01_S02.T001_ORDER_EX> ordersOf(String shainId, String visitDay) {
        List<IAN_TS_SA_01_S02.T001_ORDER_EX> list = new ArrayList<IAN_TS_SA_01_S02.T001_ORDER_EX>();
        for (IAN_TS_SA_01_S02.T001_ORDER_EX order : data.T001_ORDER) {
            if (order.TANTO_DRIVER_SHAIN_ID.equals(shainId) && day(order.HAITATSU_YOTEI_DATETIME).equals(visitDay)
                    && !"1".equals(order.DEL_FLG)) {
                list.add(order);
            }
        }
        list.sort((a, b) -> a.HAITATSU_YOTEI_DATETIME.compareTo(b.HAITATSU_YOTEI_DATETIME));
        return list;
    }

    private List<IAN_TS_SA_01_S01.DetailListStruct> detailList(String shainId, String visitDay) {
        // keyed by start time and id, so the list comes out in time order
        Map<String, IAN_TS_SA_01_S01.DetailListStruct> rows = new TreeMap<String, IAN_TS_SA_01_S01.DetailListStruct>();
        for (IAN_TS_SA_01_S02.T001_ORDER_EX order : ordersOf(shainId, visitDay)) {
            IAN_TS_SA_01_S01.DetailListStruct row = new IAN_TS_SA_01_S01.DetailListStruct();
            row.DetailFlg = "1";
            row.Id = order.ORDER_ID;
            row.No = order.SLIP_NUMBER;
            row.Status = order.TORIHIKI_STATUS_ST;
            row.OrderType = order.ORDER_TYPE;
            row.Type = "2";
            row.Value1 = order.ORDER_NO;
            row.Value3 = order.HAITATSU_KAISHA_NAME;
            row.IsAbsent = order.IsAbsent;
            row.TantoDriverShainIid = order.TANTO_DRIVER_SHAIN_ID;
            row.FromDateTime = row.ToDateTime = order.HAITATSU_YOTEI_DATETIME;
            row.HaitasuKiboTimeFrom = time(order.HAITATSU_KIBO_TIME_FROM);
            row.HaitasuKiboTimeTo = time(order.HAITATSU_KIBO_TIME_TO);
            row.HaitasuMovetimeMinute = order.HAITATSU_MOVETIME_MINUTE;
            row.HaitasuMapPageCd = order.HAITATSU_MAP_PAGE_CD;
            row.Address4Search = order.HAITATSU_JUSHO_KENSHIKUGUN + order.HAITATSU_JUSHO1 + order.HAITATSU_JUSHO2;
            row.Address4SearchDegreeLat = order.HAITATSU_DEGREE_LAT;
            row.Address4SearchDegreeLng = order.HAITATSU_DEGREE_LNG;
            row.AddressWarningFlg = order.AddressWarningFlg;
            row.AddressWarningText = order.AddressWarningText;
            row.ManualCoordinateFlg = order.ManualCoordinateFlg;
            row.ManualCoordinateText = order.ManualCoordinateText;
            row.IsNotice = row.HaitatsuNoticeFlg = notices.containsKey(order.ORDER_ID) ? "1" : "0";
            row.HaitatsuNoticeTime = notices.getOrDefault(order.ORDER_ID, "");
            row.IsDenpyoMemo = "".equals(order.BIKO_MOUSHIOKURI) ? "0" : "1";
            row.IsHaitatsuBiko = order.HAITATSU_BIKO == null || "".equals(order.HAITATSU_BIKO) ? "0" : "1";
            IAN_TS_SA_01_S01.DeliveryListStruct delivery = new IAN_TS_SA_01_S01.DeliveryListStruct();
            delivery.Id = order.ORDER_ID;
            delivery.Time = time(order.HAITATSU_YOTEI_DATETIME);
            delivery.Type = "2";
            delivery.Name = order.HAITATSU_KAISHA_NAME;
            delivery.Address = row.Address4Search;
            delivery.Address4Search = row.Address4Search;
            delivery.Address4SearchDegreeLat = Double.parseDouble(order.HAITATSU_DEGREE_LAT);
            delivery.Address4SearchDegreeLng = Double.parseDouble(order.HAITATSU_DEGREE_LNG);
            delivery.AddressWarningFlg = order.AddressWarningFlg;
            delivery.AddressWarningText = order.AddressWarningText;
            delivery.ManualCoordinateFlg = order.ManualCoordinateFlg;
            delivery.ManualCoordinateText = order.ManualCoordinateText;
            delivery.IsAbsent = order.IsAbsent;
            delivery.movetimeMinute = order.HAITATSU_MOVETIME_MINUTE;
            row.DeliveryList.add(delivery);
            rows.put(order.HAITATSU_YOTEI_DATETIME + order.ORDER_ID, row);
        }
        for (T003_SCHEDULE schedule : data.T003_SCHEDULE) {
            if (schedule.SHAIN_ID.equals(shainId) && day(schedule.SCHEDULE_TIME_FROM).equals(visitDay)) {
                IAN_TS_SA_01_S01.DetailListStruct row = new IAN_TS_SA_01_S01.DetailListStruct();
                row.DetailFlg = "2";
                row.Id = schedule.SCHEDULE_ID;
                row.Value1 = schedule.SCHEDULE_NAME;
                row.Value2 = schedule.BIKO;
                row.FromDateTime = schedule.SCHEDULE_TIME_FROM.substring(0, 16);
                row.ToDateTime = schedule.SCHEDULE_TIME_TO.substring(0, 16);
                rows.put(schedule.SCHEDULE_TIME_FROM + schedule.SCHEDULE_ID, row);
            }
        }
        return new ArrayList<IAN_TS_SA_01_S01.DetailListStruct>(rows.values());
    }

    /** A colour for each day that has the driver's orders: all done, some started, or none started. */
    private String colorList(String shainId, String startDate, String lastDate) {
        Map<String, String> colors = new LinkedHashMap<String, String>();
        for (IAN_TS_SA_01_S02.T001_ORDER_EX order : data.T001_ORDER) {
            String day = day(order.HAITATSU_YOTEI_DATETIME);
            if (!order.TANTO_DRIVER_SHAIN_ID.equals(shainId) || day.compareTo(startDate) < 0 || day.compareTo(lastDate) > 0) {
                continue;
            }
            String key = String.valueOf(Integer.parseInt(day.substring(6)));
            int state = "4".compareTo(order.TORIHIKI_STATUS_ST) <= 0 ? 2 : "3".equals(order.TORIHIKI_STATUS_ST) ? 1 : 0;
            String previous = colors.get(key);
            if (previous == null) {
                colors.put(key, COLORS[state]);
            } else if (!previous.equals(COLORS[state])) {
                colors.put(key, COLORS[1]);
            }
        }
        List<IAN_TS_CM_01_S01.CalendarColor> list = new ArrayList<IAN_TS_CM_01_S01.CalendarColor>();
        for (Map.Entry<String, String> e : colors.entrySet()) {
            IAN_TS_CM_01_S01.CalendarColor color = new IAN_TS_CM_01_S01.CalendarColor();
            color.hiduke = e.getKey();
            color.color = e.getValue();
            list.add(color);
        }
        return JSON.encode(list);
    }

    /** none started, in progress, all done */
    static final String[] COLORS = {"#BBDEFB", "#FFE0B2", "#C8E6C9"};
}
