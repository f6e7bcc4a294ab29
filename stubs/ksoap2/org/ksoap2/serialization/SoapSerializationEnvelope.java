/*
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope: writes the request as
 * a SOAP 1.1 envelope and gives back the reply's result value.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

import java.io.IOException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** parameters are written in the request's namespace, as .NET services read them */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** the first value inside the reply's response element */
    public Object getResponse() throws IOException {
        if (bodyIn == null) {
            throw new IOException("no response");
        }
        return bodyIn;
    }

    /** the request envelope as XML text */
    public String toXml() {
        SoapObject request = (SoapObject) bodyOut;
        String ns = escape(request.getNamespace());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>");
        sb.append(dotNet ? "<" + request.getName() + " xmlns=\"" + ns + "\">"
                : "<n0:" + request.getName() + " xmlns:n0=\"" + ns + "\">");
        for (String[] property : request.getProperties()) {
            if (property[1] == null) {
                sb.append('<').append(property[0]).append("/>");
            } else {
                sb.append('<').append(property[0]).append('>').append(escape(property[1]))
                        .append("</").append(property[0]).append('>');
            }
        }
        sb.append(dotNet ? "</" + request.getName() + ">" : "</n0:" + request.getName() + ">");
        sb.append("</soap:Body></soap:Envelope>");
        return sb.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
