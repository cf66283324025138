package com.google.firebase.l;

public interface f {

  /** HeartBeat Type indicator. */
  enum a_2 {
    /** NONE means that no heart beat information is available. */
    NONE(0),
    /** SDK means that only sdk heart beat information is available. */
    SDK(1),
    /** GLOBAL means that only global heart beat information is available. */
    GLOBAL(2),
    /** Combined both sdk and global heart beat information is available. */
    COMBINED(3);

    /**
     * Codes add up: SDK 1 plus GLOBAL 2 gives COMBINED 3, so bit 0 marks sdk and bit 1 global.
     */
    private final int code;

    a_2(int code) {
      this.code = code;
    }

    public int c() {
      return this.code;
    }
  }

  /** Fetches the Heart Beat code for the given SDK. */
  a_2 a(String sdkName);
}
