// Replacement for the heart beat consumer type: components that provide it form the set given to d.
package com.google.firebase.l;

public interface e {
}
