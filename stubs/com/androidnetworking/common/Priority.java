// Stand-in for Fast Android Networking's Priority: request priorities (kept, not used for scheduling).
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
