/*
 * Reads the first Defaults element of the configuration, plus a text-parameter map, into public
 * fields that ServiceEndpoint.load uses when a service element omits an attribute or message. An
 * absent flag defaults to true, the timeout to 15 seconds and the network set to all types. Each
 * message comes from its sm_ key in xmlParams or else from a built-in Chinese text.
 */
package com.prilevex.service;

import java.util.HashMap;

import org.w3c.dom.Element;

class ServiceDefaults {
    public ServiceDefaults(Element root, HashMap<String, String> xmlParams) {
        // The root must contain a Defaults element, because item(0) is null otherwise and the next
        // line fails.
        Element defaults = (Element) root.getElementsByTagName("Defaults").item(0);

        // Boolean.valueOf is true only for "true" in any letter case, so a value such as "yes"
        // turns the flag off.
        if (defaults.hasAttribute("IsLoggingEnabled"))
            this.loggingEnabled = Boolean.valueOf(defaults.getAttribute("IsLoggingEnabled"));
        else
            this.loggingEnabled = true;

        // Timeout is given in seconds, so "20" becomes 20000 ms. A non-integer value throws
        // NumberFormatException.
        if (defaults.hasAttribute("Timeout"))
            this.timeoutMillis = Integer.valueOf(defaults.getAttribute("Timeout")) * 1000;
        else
            this.timeoutMillis = 15000;

        if (defaults.hasAttribute("CheckNetwork"))
            this.checkNetwork = Boolean.valueOf(defaults.getAttribute("CheckNetwork"));
        else
            this.checkNetwork = true;

        if (defaults.hasAttribute("ShowWaitBox"))
            this.showWaitBox = Boolean.valueOf(defaults.getAttribute("ShowWaitBox"));
        else
            this.showWaitBox = true;

        if (defaults.hasAttribute("ShowError"))
            this.showError = Boolean.valueOf(defaults.getAttribute("ShowError"));
        else
            this.showError = true;

        if (defaults.hasAttribute("IsExclusive"))
            this.exclusive = Boolean.valueOf(defaults.getAttribute("IsExclusive"));
        else
            this.exclusive = true;

        if (defaults.hasAttribute("CheckPayedNetwork"))
            this.checkPayedNetwork = Boolean.valueOf(defaults.getAttribute("CheckPayedNetwork"));
        else
            this.checkPayedNetwork = true;

        // NetworkTypeSet.of parses this text, so "all" allows all five types.
        if (defaults.hasAttribute("Network"))
            this.networkTypes = NetworkTypeSet.of(defaults.getAttribute("Network"));
        else
            this.networkTypes = NetworkTypeSet.of("all");

        // These keys carry no service name. ServiceEndpoint first looks for per-service keys that
        // end in an underscore plus the service name, and falls back to these.
        this.message = xmlParams.containsKey("sm_message") ? xmlParams.get("sm_message") : "访问网络中";
        this.payedNetworkMessage = xmlParams.containsKey("sm_use_payed_network") ? xmlParams.get("sm_use_payed_network") : "将使用移动网络，使用时将产生付费。是否继续？";
        this.timeoutMessage = xmlParams.containsKey("sm_timeout") ? xmlParams.get("sm_timeout") : "网络访问超时";
        this.fallbackMessage = xmlParams.containsKey("sm_fallback") ? xmlParams.get("sm_fallback") : "网络访问错误";
        this.encodeFailMessage = xmlParams.containsKey("sm_encode_fail") ? xmlParams.get("sm_encode_fail") : "编码失败";
        this.decodeFailMessage = xmlParams.containsKey("sm_decode_fail") ? xmlParams.get("sm_decode_fail") : "解码失败";
        this.noNetworkMessage = xmlParams.containsKey("sm_no_network") ? xmlParams.get("sm_no_network") : "当前无网络连接，请检查网络连接情况。";
        this.networkMismatchMessage = xmlParams.containsKey("sm_network_type_mismatch") ? xmlParams.get("sm_network_type_mismatch") : "网络连接类型不匹配";
    }

    public boolean loggingEnabled;
    public int timeoutMillis;
    public boolean checkNetwork;
    public boolean showWaitBox;
    public boolean showError;
    public boolean exclusive;
    public boolean checkPayedNetwork;
    public NetworkTypeSet networkTypes;

    /**
     * Text shown in the wait box while a request runs.
     */
    public String message;
    public String payedNetworkMessage;
    public String timeoutMessage;
    public String fallbackMessage;
    public String encodeFailMessage;
    public String decodeFailMessage;
    public String noNetworkMessage;
    public String networkMismatchMessage;
}
