// Stand-in for Fast Android Networking's Priority (com.androidnetworking); OkHttp has no request
// priority, so the builder only accepts it.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
