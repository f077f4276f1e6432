/*
 * Package-private mutable record of one event: a type code, JSON extras, a name starting empty,
 * and a retry count starting at zero.
 */
package app.analytics.core;

import org.json.JSONObject;

class Event {

    int type;
    JSONObject extras = new JSONObject();
    String eventName = "";
    int retries = 0;
    
    public Event(int type) {
        this.type = type;
    }
    
}
