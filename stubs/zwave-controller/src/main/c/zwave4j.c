/* Stand-in for zwave4j's native library where its jar has none (see ZWaveController.java): it only loads. */ int zwave4j_stand_in = 1;
