/*
 * Stand-in for the region picker library (cn.qqtheme.framework), which is not served: only what the
 * app calls. It offers the provinces, cities and counties it is given and reports the pick.
 */
package cn.qqtheme.framework.entity;

public class County extends Area {
}
