/*
 * Stand-in for the region picker library (cn.qqtheme.framework), which is not served: only what the
 * app calls. It offers the provinces, cities and counties it is given and reports the pick.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }
}
