/*
 * Stand-in for ksoap2's org.ksoap2.transport.HttpTransportSE: posts a SOAP 1.1 envelope over HTTP
 * and reads the reply. An HTTP error, a SOAP fault or a reply without a result throws.
 */
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class HttpTransportSE {
    private final String url;
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws Exception {
        // The stub fills requestDump and responseDump on every call; in ksoap2 they are filled
        // only when debug is true.
        requestDump = ((SoapSerializationEnvelope) envelope).toXml();
        responseDump = null;
        envelope.bodyIn = null;
        byte[] body = requestDump.getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        connection.setFixedLengthStreamingMode(body.length);
        try (OutputStream os = connection.getOutputStream()) {
            os.write(body);
        }
        int code = connection.getResponseCode();
        InputStream is = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        if (is != null) {
            try (InputStream in = is) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1;) {
                    reply.write(buffer, 0, n);
                }
            }
        }
        connection.disconnect();
        responseDump = reply.toString("UTF-8");
        if (code != 200 && code != 500) {
            throw new IOException("HTTP request failed, HTTP status: " + code);
        }

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(reply.toByteArray())).getDocumentElement();
        Element soapBody = firstChild(firstChildNamed(root, "Body"));
        if (soapBody == null) {
            throw new IOException("empty SOAP body");
        }
        if ("Fault".equals(soapBody.getLocalName())) {
            Element faultString = firstChildNamed(soapBody, "faultstring");
            throw new IOException(faultString == null ? "SOAP fault" : faultString.getTextContent());
        }
        Element result = firstChild(soapBody);
        if (result == null) {
            throw new IOException("no result in " + soapBody.getLocalName());
        }
        // The stub stores only the text content of the first element inside the SOAP Body, as a
        // String; ksoap2 itself parses the body into a SoapObject.
        envelope.bodyIn = result.getTextContent();
    }

    private static Element firstChild(Element parent) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element firstChildNamed(Element parent, String localName) {
        for (Element e = firstChild(parent); e != null; e = nextElement(e)) {
            if (localName.equals(e.getLocalName())) {
                return e;
            }
        }
        return null;
    }

    private static Element nextElement(Element e) {
        for (Node n = e.getNextSibling(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }
}
