/*
 * Exposes the custom C2D_MESSAGE permission name as a string constant.
 */
package jp.co.GarneZa;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE="jp.co.GarneZa.permission.C2D_MESSAGE";
    }
}
