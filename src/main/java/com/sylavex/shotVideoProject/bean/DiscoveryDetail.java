/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.sylavex.shotVideoProject.bean;

public abstract class DiscoveryDetail {
}
