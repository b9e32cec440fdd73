/*
 * Stand-in for the region picker library (cn.qqtheme.framework), which is not served: only what the
 * app calls. It offers the provinces, cities and counties it is given and reports the pick.
 */
package cn.qqtheme.framework.entity;

/** A named place, as read from assets/city.json. */
public class Area {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
