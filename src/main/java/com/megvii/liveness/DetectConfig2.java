/*
 * Holds the settings for one run as public fields, with a default value for many of them, and with
 * one setter for most fields. Instance initializers run first: they set a small group of fields
 * and get modelPath from StringDecoder. The constructor body then sets most of the fields declared
 * above it, and it calls StringDecoder once for a default text that many String fields share.
 * Fields declared after the constructor get no value from this class, so they start at Java
 * defaults. Only setRatio and setPercentage check their input. A direct field write skips both of
 * those checks.
 */
package com.megvii.liveness;

import strings2.StringDecoder;

/**
 * 人脸检测配置
 */
public class DetectConfig2 {
    /**
     * pairs, paramGroup and trackers have no setter, and the constructor never assigns them, so
     * each stays null until a caller writes the public field.
     */
    public ParamEntry[] pairs;
    /**
     * frameMode, ratio, steps, interval, textTable, retryLimit and thresholds have no initializer,
     * and the constructor skips them. They therefore start as 0, 0.0f, null, 0, null, 0 and null.
     */
    public int frameMode;
    /**
     * The default 0.0f already lies inside the range setRatio accepts. Only a value that passes
     * through setRatio is range-checked; writing the public field directly can store anything,
     * such as 2.5f or NaN.
     */
    public float ratio;
    /**
     * setSteps stores the array reference that it receives, so the caller and this config then
     * share one array.
     */
    public int[] steps;
    public int interval;
    /**
     * This stays null until setTextTable is called. Code that reads it must handle null on a
     * freshly built instance.
     */
    public String[][] textTable;
    public int retryLimit;
    public int[] thresholds;
    /**
     * Not set by the constructor and has no setter, so it stays null until it is assigned from
     * outside.
     */
    public ParamGroup paramGroup;
    public ParamEntry[] trackers;
    /**
     * These declaration values are the defaults that a new instance keeps. Instance initializers
     * run before the constructor body, and that body never reassigns levels, scaleSteps, maxIter,
     * timeout, debug, durationMs, stride, padding, minSize, modelPath, scoreThreshold, fontSize,
     * strokeWidth, maxDistance, limit or faceCount.
     */
    public int levels = 4;
    public int scaleSteps = 3;
    public int maxIter = 10;
    public int timeout = 60;
    /**
     * This field is separate from the debugEnabled field declared further down. Setting one
     * through its setter leaves the other unchanged.
     */
    public boolean debug = false;
    public int durationMs = 120;
    public int stride = 4;
    public int padding = 4;
    public int minSize = 2;
    /**
     * The initializer calls StringDecoder.decode each time an instance is built. It runs before
     * the constructor's own decode call, so decode(8893) always comes before decode(8894).
     * setModelPath replaces the result with the caller's string, and it does not check for null.
     */
    public String modelPath = StringDecoder.decode(8893);
    public float scoreThreshold = 0.80f;
    public float fontSize = 11f;
    public float strokeWidth = 8f;
    public int maxDistance = 120;
    public int limit = 1;
    /**
     * The explicit 0 equals the Java default for int. It is kept through construction and changes
     * only through setFaceCount or a field write.
     */
    public int faceCount = 0;
    /**
     * No initializer here. The constructor's first assignment sets tag to the shared default text.
     */
    public String tag;
    public int skipFrames;
    public int frameLimit;
    /**
     * The constructor sets this to 40.0f. setSizeThreshold stores any float, negatives included.
     */
    public float sizeThreshold;
    public boolean autoAdjust;
    /**
     * The constructor gives marginX, marginY and marginZ the defaults 0.15f, 0.1f and 0.5f. Each
     * has its own setter, and none of those setters checks its range.
     */
    public float marginX;
    public float marginY;
    public float marginZ;
    /**
     * Every float in the primary block gets a literal default in the constructor. Writing a value
     * into one field never changes its sibling fields.
     */
    public float primaryThreshold;
    public float primaryRatio;
    public float primaryFactor;
    public float primaryWeight;
    public float primaryScale;
    public float primaryMargin;
    public float primaryLimit;
    public float primaryBound;
    public float primaryTolerance;
    public float primaryGain;
    public float primaryRate;
    public float primaryLevel;
    public float primarySpan;
    public float primaryStep;
    public float primaryFloor;
    public float primaryCeiling;
    public float primaryBias;
    /**
     * The constructor sets this false. setPrimaryEnabled is the only setter in this class that
     * writes it.
     */
    public boolean primaryEnabled;
    /**
     * The constructor gives secondary, tertiary and senary blocks many identical literals, for
     * example Threshold 0.2f, Ratio 1.0f, Limit 220.0f and Tolerance 240.0f. They are separate
     * fields, though, so changing one block's default does not change the others.
     */
    public float secondaryThreshold;
    public float secondaryRatio;
    public float secondaryFactor;
    public float secondaryWeight;
    public float secondaryScale;
    public float secondaryMargin;
    public float secondaryLimit;
    public float secondaryBound;
    public float secondaryTolerance;
    public float secondaryGain;
    public float secondaryRate;
    public float secondaryLevel;
    public float secondarySpan;
    public float secondaryStep;
    public float secondaryFloor;
    public float secondaryCeiling;
    public float secondaryBias;
    public float secondaryDelta;
    public float secondaryRange;
    public float secondaryCoefficient;
    public boolean secondaryEnabled;
    /**
     * The tertiary block has no Bias, Delta, Range, Coefficient or Enabled field. It holds three
     * ints instead: tertiaryCount, tertiaryIndex and tertiaryType.
     */
    public float tertiaryThreshold;
    public float tertiaryRatio;
    public float tertiaryFactor;
    public float tertiaryWeight;
    public float tertiaryScale;
    public float tertiaryMargin;
    public float tertiaryLimit;
    public float tertiaryBound;
    public float tertiaryTolerance;
    public float tertiaryGain;
    public float tertiaryRate;
    public float tertiaryLevel;
    public float tertiarySpan;
    public float tertiaryStep;
    public float tertiaryFloor;
    public float tertiaryCeiling;
    /**
     * The constructor defaults are tertiaryCount 2, tertiaryIndex 0 and tertiaryType 0. Only
     * tertiaryType's setter returns the instance.
     */
    public int tertiaryCount;
    public int tertiaryIndex;
    public int tertiaryType;
    /**
     * In the quaternary and quinary blocks, the names line up with different values than in the
     * secondary block. For instance, quaternaryThreshold starts at 30.0f while secondaryThreshold
     * starts at 0.2f, so a value copied across blocks by name would not match.
     */
    public float quaternaryThreshold;
    public float quaternaryRatio;
    public float quaternaryFactor;
    public float quaternaryWeight;
    public float quaternaryScale;
    public float quaternaryMargin;
    public float quaternaryLimit;
    public float quaternaryBound;
    public float quaternaryTolerance;
    public float quaternaryGain;
    public float quaternaryRate;
    public float quaternaryLevel;
    public float quaternarySpan;
    public float quaternaryStep;
    public float quaternaryFloor;
    public float quaternaryCeiling;
    public int quaternaryCount;
    public float quaternaryBias;
    public float quaternaryDelta;
    public float quaternaryRange;
    public float quaternaryCoefficient;
    public boolean quaternaryEnabled;
    /**
     * The constructor sets this true. Most of the other booleans in the blocks near it start
     * false.
     */
    public boolean fallbackEnabled;
    /**
     * The constructor defaults for these quinary ints are count 3, timeout 60, index 0 and
     * interval 10. Their setters store any int without a check.
     */
    public int quinaryCount;
    public int quinaryTimeout;
    public int quinaryIndex;
    public int quinaryInterval;
    public float quinaryThreshold;
    public float quinaryRatio;
    public float quinaryFactor;
    public float quinaryWeight;
    public float quinaryScale;
    public float quinaryMargin;
    public float quinaryLimit;
    public float quinaryBound;
    public float quinaryTolerance;
    public float quinaryGain;
    public float quinaryRate;
    public float quinaryLevel;
    public float quinarySpan;
    public float quinaryStep;
    public float quinaryFloor;
    public float quinaryCeiling;
    public int quinaryMode;
    /**
     * The senary block has floats only. It has no Enabled flag and no Count, Bias, Delta or Range
     * field.
     */
    public float senaryThreshold;
    public float senaryRatio;
    public float senaryFactor;
    public float senaryWeight;
    public float senaryScale;
    public float senaryMargin;
    public float senaryLimit;
    public float senaryBound;
    public float senaryTolerance;
    public float senaryGain;
    public float senaryRate;
    public float senaryLevel;
    public float senarySpan;
    public float senaryStep;
    public float senaryFloor;
    public float senaryCeiling;
    /**
     * The constructor writes 100 directly, which is inside the range that setPercentage keeps. A
     * direct field write can still store a value outside 0..100.
     */
    public int percentage;
    /**
     * retryCount, maxRetries and retryLimit are three independent fields. After construction they
     * hold 3, 3 and 0, because the constructor never sets retryLimit.
     */
    public int retryCount;
    /**
     * The constructor sets checkEnabled through resultEnabled to true, and mirrorEnabled through
     * fastEnabled to false. Each one has a plain setter.
     */
    public boolean checkEnabled;
    public boolean promptEnabled;
    public boolean tipsEnabled;
    public boolean animationEnabled;
    public boolean progressEnabled;
    public boolean guideEnabled;
    public boolean timerEnabled;
    public boolean resultEnabled;
    public boolean mirrorEnabled;
    public boolean flipEnabled;
    public boolean rotateEnabled;
    public boolean cropEnabled;
    public boolean retryEnabled;
    public boolean strictEnabled;
    public boolean fastEnabled;
    /**
     * The constructor starts this at 0. setStartIndex accepts negative values unchanged.
     */
    public int startIndex;
    public boolean autoFocus;
    /**
     * The constructor sets this to 1.0f. No setter here limits scaleFactor to a range.
     */
    public float scaleFactor;
    public boolean landscape;
    /**
     * The constructor gives inputSize and previewSize each its own new array with the same two
     * values, so writing to one array does not change the other.
     */
    public int[] inputSize;
    public int[] previewSize;
    /**
     * Kept apart from retryCount and retryLimit; see the note on retryCount.
     */
    public int maxRetries;
    public boolean overlayEnabled;
    /**
     * name, description, hintText, locale, theme, versionName, extraData, packageLabel, deviceInfo
     * and tag all start out as the same String object returned by one decode call.
     */
    public String name;
    public String description;
    public boolean soundEnabled;
    /**
     * The constructor sets this to 0. setVoiceType stores any int.
     */
    public int voiceType;
    public String hintText;
    public boolean vibrateEnabled;
    public String locale;
    public String theme;
    public String versionName;
    public String extraData;
    public String packageLabel;
    public String deviceInfo;
    /**
     * The constructor defaults are actionCount 2 and sequenceType 1.
     */
    public int actionCount;
    public int sequenceType;
    /**
     * Both offsets start at 0. Their setters store any int, negative values included.
     */
    public int verticalOffset;
    public int horizontalOffset;
    public boolean flashEnabled;
    public boolean frontCamera;
    public boolean paused;
    /**
     * The constructor sets this to 1, while frontCamera starts false. The two fields are set
     * independently, and nothing in this class keeps them consistent.
     */
    public int cameraIndex;
    public boolean keepScreenOn;
    public boolean fullScreen;
    /**
     * The constructor sets this to 50. Unlike setPercentage, setQuality clamps nothing, so 150 or
     * -1 is stored as given.
     */
    public int quality;
    public int minFrames;
    public boolean captureEnabled;
    public boolean recordVideo;
    public boolean compressEnabled;
    public boolean cropFace;
    public boolean watermarkEnabled;
    public boolean lowLightEnabled;
    public int lightLevel;
    public boolean hdrEnabled;
    public boolean autoExposure;
    public boolean autoWhiteBalance;
    /**
     * The constructor sets this to DetectMode.Detect. This field is separate from the String field
     * detectMode declared further down.
     */
    public DetectMode mode;
    public int modeFlag;
    public boolean continuous;
    /**
     * The constructor sets this to 1500. setDelayMs stores any int.
     */
    public int delayMs;
    public int maxFrames;
    public int countdown;
    public boolean locked;
    /**
     * The constructor sets this to 0.53f, and setCenterRatio replaces it as is.
     */
    public float centerRatio;
    public boolean horizontalFlip;
    public boolean verticalFlip;
    /**
     * The alpha, beta and gamma ranges all start as 7, 100 and 8 for start, end and step. No code
     * here checks that start stays below end or that step stays positive.
     */
    public int alphaStart;
    public int alphaEnd;
    public int alphaStep;
    public int rangeCount;
    /**
     * The constructor sets all four scale edges to 1.0f, and each edge has its own setter.
     */
    public float scaleLeft;
    public float scaleTop;
    public float scaleRight;
    public float scaleBottom;
    public int betaStart;
    public int betaEnd;
    public int betaStep;
    public int gammaStart;
    public int gammaEnd;
    public int gammaStep;
    public int trackerFlag;
    /**
     * The constructor sets this explicitly to null. No setter exists, so it changes only through a
     * field write.
     */
    public String note;
    /**
     * The constructor sets this to 0. setSceneType stores any int.
     */
    public int sceneType;

    /**
     * The plain setters from here on are not in field order. Each one assigns its argument with no
     * check and returns nothing.
     */
    public void setSenaryBound(float v) {
        this.senaryBound = v;
    }

    public void setSenaryRate(float v) {
        this.senaryRate = v;
    }

    public void setSenarySpan(float v) {
        this.senarySpan = v;
    }

    public void setSenaryFactor(float v) {
        this.senaryFactor = v;
    }

    public void setSenaryMargin(float v) {
        this.senaryMargin = v;
    }

    public void setSenaryScale(float v) {
        this.senaryScale = v;
    }

    public void setSenaryWeight(float v) {
        this.senaryWeight = v;
    }

    /**
     * This replaces the declaration default 11f, and the constructor never touches fontSize.
     */
    public void setFontSize(float s) {
        this.fontSize = s;
    }

    /**
     * This replaces the declaration default 8f with any float.
     */
    public void setStrokeWidth(float w) {
        this.strokeWidth = w;
    }

    /**
     * Each edge setter writes only its own edge. The other three keep their values, which are 1.0f
     * after construction.
     */
    public void setScaleBottom(float v) {
        this.scaleBottom = v;
    }

    public void setScaleLeft(float v) {
        this.scaleLeft = v;
    }

    public void setScaleRight(float v) {
        this.scaleRight = v;
    }

    public void setScaleTop(float v) {
        this.scaleTop = v;
    }

    /**
     * This overwrites the constructor default 40.0f.
     */
    public void setSizeThreshold(float v) {
        this.sizeThreshold = v;
    }

    /**
     * The quaternary setters store values as given. quaternaryCoefficient starts at 0.3f.
     */
    public void setQuaternaryCoefficient(float v) {
        this.quaternaryCoefficient = v;
    }

    public void setQuaternaryWeight(float v) {
        this.quaternaryWeight = v;
    }

    public void setQuaternaryFactor(float v) {
        this.quaternaryFactor = v;
    }

    public void setQuaternaryScale(float v) {
        this.quaternaryScale = v;
    }

    public void setQuaternaryMargin(float v) {
        this.quaternaryMargin = v;
    }

    public void setQuaternarySpan(float v) {
        this.quaternarySpan = v;
    }

    public void setQuaternaryFloor(float v) {
        this.quaternaryFloor = v;
    }

    public void setQuaternaryRatio(float v) {
        this.quaternaryRatio = v;
    }

    public void setQuaternaryLimit(float v) {
        this.quaternaryLimit = v;
    }

    public void setQuaternaryBound(float v) {
        this.quaternaryBound = v;
    }

    public void setQuaternaryThreshold(float v) {
        this.quaternaryThreshold = v;
    }

    public void setQuaternaryTolerance(float v) {
        this.quaternaryTolerance = v;
    }

    /**
     * 超出 [0, 1] 范围的值按 1 处理
     */
    public void setRatio(float ratio) {
        // A value above 1 or below 0 becomes 1.0f. For example, 1.5f gives 1.0f, -0.2f gives 1.0f
        // rather than 0, and 0.7f is stored unchanged. NaN fails both comparisons and is stored as
        // given.
        if (ratio > 1.0f || ratio < 0.0f) {
            ratio = 1.0f;
        }
        // The parameter has been replaced by this point if it was out of range, so only a value in
        // 0..1 (or NaN) reaches the field.
        this.ratio = ratio;
    }

    public void setQuaternaryCeiling(float v) {
        this.quaternaryCeiling = v;
    }

    /**
     * This is the only setter here that returns the instance, so it alone can be chained, as in
     * config.setTertiaryType(1).setTertiaryIndex(0). That chain compiles because setTertiaryIndex
     * is the last call; a void setter cannot be followed by another call.
     */
    public DetectConfig2 setTertiaryType(int v) {
        this.tertiaryType = v;
        // Returns the same object it was called on, not a copy.
        return this;
    }

    /**
     * This overwrites the constructor default 0.8f.
     */
    public void setQuaternaryStep(float v) {
        this.quaternaryStep = v;
    }

    /**
     * The tertiary float setters store any value. For example, tertiaryGain starts at 10.0f.
     */
    public void setTertiaryGain(float v) {
        this.tertiaryGain = v;
    }

    public void setTertiaryFloor(float v) {
        this.tertiaryFloor = v;
    }

    public void setTertiaryCeiling(float v) {
        this.tertiaryCeiling = v;
    }

    public void setTertiaryRatio(float v) {
        this.tertiaryRatio = v;
    }

    public void setTertiaryStep(float v) {
        this.tertiaryStep = v;
    }

    public void setTertiaryLimit(float v) {
        this.tertiaryLimit = v;
    }

    public void setTertiaryThreshold(float v) {
        this.tertiaryThreshold = v;
    }

    public void setTertiaryLevel(float v) {
        this.tertiaryLevel = v;
    }

    public void setTertiaryBound(float v) {
        this.tertiaryBound = v;
    }

    public void setTertiaryRate(float v) {
        this.tertiaryRate = v;
    }

    public void setTertiarySpan(float v) {
        this.tertiarySpan = v;
    }

    public void setTertiaryFactor(float v) {
        this.tertiaryFactor = v;
    }

    public void setTertiaryMargin(float v) {
        this.tertiaryMargin = v;
    }

    public void setTertiaryScale(float v) {
        this.tertiaryScale = v;
    }

    public void setTertiaryWeight(float v) {
        this.tertiaryWeight = v;
    }

    /**
     * The senary setters here and above them are split apart in the class. Each writes only its
     * own field.
     */
    public void setSenaryTolerance(float v) {
        this.senaryTolerance = v;
    }

    public void setSenaryGain(float v) {
        this.senaryGain = v;
    }

    public void setSenaryFloor(float v) {
        this.senaryFloor = v;
    }

    public void setSenaryCeiling(float v) {
        this.senaryCeiling = v;
    }

    public void setSenaryRatio(float v) {
        this.senaryRatio = v;
    }

    public void setSenaryStep(float v) {
        this.senaryStep = v;
    }

    public void setSenaryLimit(float v) {
        this.senaryLimit = v;
    }

    public void setSenaryThreshold(float v) {
        this.senaryThreshold = v;
    }

    public void setSenaryLevel(float v) {
        this.senaryLevel = v;
    }

    /**
     * This overwrites the declaration default 0, and it does not check for negative input.
     */
    public void setFaceCount(int v) {
        this.faceCount = v;
    }

    /**
     * This replaces the declaration default 1.
     */
    public void setLimit(int v) {
        this.limit = v;
    }

    /**
     * This replaces the declaration default 3, which the constructor leaves unchanged.
     */
    public void setScaleSteps(int steps) {
        this.scaleSteps = steps;
    }

    /**
     * This replaces the declaration default 10.
     */
    public void setMaxIter(int maxIter) {
        this.maxIter = maxIter;
    }

    public void setDelayMs(int v) {
        this.delayMs = v;
    }

    public void setActionCount(int v) {
        this.actionCount = v;
    }

    /**
     * This replaces the declaration default 4.
     */
    public void setLevels(int levels) {
        this.levels = levels;
    }

    /**
     * tertiaryIndex starts at 0. Any int is accepted, including values that might be used as an
     * index elsewhere.
     */
    public void setTertiaryIndex(int v) {
        this.tertiaryIndex = v;
    }

    /**
     * 限制在 0 ~ 100 之间
     */
    public void setPercentage(int value) {
        // The value is clamped into 0..100. For example, -5 gives 0, 150 gives 100, and 42 is kept
        // as 42.
        if (value < 0) {
            value = 0;
        } else if (value > 100) {
            value = 100;
        }
        // The field receives only the clamped value. The bound values 0 and 100 themselves pass
        // through unchanged.
        this.percentage = value;
    }

    /**
     * The beta setters each write one of start, end or step separately. Setting one does not keep
     * it consistent with the other two.
     */
    public void setBetaStep(int v) {
        this.betaStep = v;
    }

    public void setBetaStart(int v) {
        this.betaStart = v;
    }

    public void setBetaEnd(int v) {
        this.betaEnd = v;
    }

    /**
     * This overwrites the constructor default 2.
     */
    public void setQuinaryMode(int v) {
        this.quinaryMode = v;
    }

    /**
     * This overwrites the constructor default 2.
     */
    public void setTertiaryCount(int v) {
        this.tertiaryCount = v;
    }

    /**
     * The alpha setters work like the beta and gamma setters, and each stores its argument
     * unchecked.
     */
    public void setAlphaStep(int v) {
        this.alphaStep = v;
    }

    /**
     * This overwrites the constructor default 1.
     */
    public void setRangeCount(int v) {
        this.rangeCount = v;
    }

    public void setAlphaStart(int v) {
        this.alphaStart = v;
    }

    public void setAlphaEnd(int v) {
        this.alphaEnd = v;
    }

    /**
     * This changes only retryCount. It does not change maxRetries or retryLimit.
     */
    public void setRetryCount(int v) {
        this.retryCount = v;
    }

    public void setHorizontalOffset(int v) {
        this.horizontalOffset = v;
    }

    public void setVerticalOffset(int v) {
        this.verticalOffset = v;
    }

    /**
     * This overwrites the constructor default 0.
     */
    public void setLightLevel(int v) {
        this.lightLevel = v;
    }

    public void setVoiceType(int v) {
        this.voiceType = v;
    }

    public void setSceneType(int v) {
        this.sceneType = v;
    }

    /**
     * No range check is applied here; contrast setPercentage.
     */
    public void setQuality(int v) {
        this.quality = v;
    }

    /**
     * This overwrites the declaration default 60 with the given sec value as is.
     */
    public void setTimeout(int sec) {
        this.timeout = sec;
    }

    /**
     * This overwrites the constructor default 0.
     */
    public void setTrackerFlag(int v) {
        this.trackerFlag = v;
    }

    /**
     * This overwrites the constructor default 1. No bound is checked.
     */
    public void setCameraIndex(int v) {
        this.cameraIndex = v;
    }

    public void setTertiaryTolerance(float v) {
        this.tertiaryTolerance = v;
    }

    /**
     * This overwrites the constructor default 3.
     */
    public void setMinFrames(int v) {
        this.minFrames = v;
    }

    /**
     * This replaces the declaration default 4.
     */
    public void setStride(int stride) {
        this.stride = stride;
    }

    /**
     * This replaces the declaration default 120.
     */
    public void setDurationMs(int ms) {
        this.durationMs = ms;
    }

    /**
     * frameMode has no constructor default, so it is 0 until this setter is called.
     */
    public void setFrameMode(int v) {
        this.frameMode = v;
    }

    public void setSequenceType(int v) {
        this.sequenceType = v;
    }

    public void setSkipFrames(int v) {
        this.skipFrames = v;
    }

    /**
     * The quinary int setters store values unchecked, and each touches one field.
     */
    public void setQuinaryCount(int v) {
        this.quinaryCount = v;
    }

    /**
     * This changes only maxRetries, whose constructor default is 3.
     */
    public void setMaxRetries(int v) {
        this.maxRetries = v;
    }

    public void setQuinaryIndex(int v) {
        this.quinaryIndex = v;
    }

    public void setQuinaryTimeout(int v) {
        this.quinaryTimeout = v;
    }

    public void setQuinaryInterval(int v) {
        this.quinaryInterval = v;
    }

    /**
     * This overwrites the constructor default 10.
     */
    public void setMaxFrames(int v) {
        this.maxFrames = v;
    }

    /**
     * This overwrites the constructor default 3.
     */
    public void setCountdown(int v) {
        this.countdown = v;
    }

    public void setModeFlag(int v) {
        this.modeFlag = v;
    }

    /**
     * This overwrites the constructor default 120.
     */
    public void setFrameLimit(int v) {
        this.frameLimit = v;
    }

    /**
     * The gamma setters mirror the alpha and beta setters: one field each, and no ordering check.
     */
    public void setGammaStep(int v) {
        this.gammaStep = v;
    }

    public void setGammaStart(int v) {
        this.gammaStart = v;
    }

    public void setGammaEnd(int v) {
        this.gammaEnd = v;
    }

    public void setQuaternaryCount(int v) {
        this.quaternaryCount = v;
    }

    /**
     * interval has no constructor default, so it reads 0 until this setter runs.
     */
    public void setInterval(int v) {
        this.interval = v;
    }

    /**
     * This replaces the declaration default 4.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * retryLimit is 0 on a new instance, because only this setter or a field write sets it.
     */
    public void setRetryLimit(int v) {
        this.retryLimit = v;
    }

    /**
     * This replaces the declaration default 2.
     */
    public void setMinSize(int p) {
        this.minSize = p;
    }

    /**
     * This replaces the declaration default 120.
     */
    public void setMaxDistance(int d) {
        this.maxDistance = d;
    }

    public void setStartIndex(int v) {
        this.startIndex = v;
    }

    /**
     * Each boolean setter below assigns one flag directly. No setter toggles or derives another
     * flag.
     */
    public void setPrimaryEnabled(boolean b) {
        this.primaryEnabled = b;
    }

    public void setFrontCamera(boolean b) {
        this.frontCamera = b;
    }

    public void setTimerEnabled(boolean b) {
        this.timerEnabled = b;
    }

    public void setTipsEnabled(boolean b) {
        this.tipsEnabled = b;
    }

    public void setRotateEnabled(boolean b) {
        this.rotateEnabled = b;
    }

    /**
     * This overwrites the constructor default false.
     */
    public void setKeepScreenOn(boolean b) {
        this.keepScreenOn = b;
    }

    public void setHorizontalFlip(boolean b) {
        this.horizontalFlip = b;
    }

    public void setVerticalFlip(boolean b) {
        this.verticalFlip = b;
    }

    public void setCheckEnabled(boolean b) {
        this.checkEnabled = b;
    }

    public void setMirrorEnabled(boolean b) {
        this.mirrorEnabled = b;
    }

    public void setRecordVideo(boolean b) {
        this.recordVideo = b;
    }

    /**
     * isLocked reads back the value stored here.
     */
    public void setLocked(boolean b) {
        this.locked = b;
    }

    public void setCropFace(boolean b) {
        this.cropFace = b;
    }

    public void setHdrEnabled(boolean b) {
        this.hdrEnabled = b;
    }

    public void setOverlayEnabled(boolean b) {
        this.overlayEnabled = b;
    }

    public void setCaptureEnabled(boolean b) {
        this.captureEnabled = b;
    }

    public void setSoundEnabled(boolean b) {
        this.soundEnabled = b;
    }

    public void setContinuous(boolean b) {
        this.continuous = b;
    }

    /**
     * This accepts null, which replaces the DetectMode.Detect default set by the constructor.
     */
    public void setMode(DetectMode v) {
        this.mode = v;
    }

    /**
     * The String setters store whatever reference they are given, null included. That replaces the
     * shared default text only for this one field.
     */
    public void setDescription(String v) {
        this.description = v;
    }

    public void setHintText(String v) {
        this.hintText = v;
    }

    /**
     * This replaces the value decoded during initialization.
     */
    public void setModelPath(String p) {
        this.modelPath = p;
    }

    public void setVersionName(String v) {
        this.versionName = v;
    }

    public void setExtraData(String v) {
        this.extraData = v;
    }

    public void setLocale(String v) {
        this.locale = v;
    }

    public void setTheme(String v) {
        this.theme = v;
    }

    public void setDeviceInfo(String v) {
        this.deviceInfo = v;
    }

    public void setPackageLabel(String v) {
        this.packageLabel = v;
    }

    public void setName(String v) {
        this.name = v;
    }

    public void setGuideEnabled(boolean b) {
        this.guideEnabled = b;
    }

    public void setStrictEnabled(boolean b) {
        this.strictEnabled = b;
    }

    public void setResultEnabled(boolean b) {
        this.resultEnabled = b;
    }

    public void setFastEnabled(boolean b) {
        this.fastEnabled = b;
    }

    public void setQuaternaryEnabled(boolean b) {
        this.quaternaryEnabled = b;
    }

    public void setAutoFocus(boolean b) {
        this.autoFocus = b;
    }

    public void setAutoExposure(boolean b) {
        this.autoExposure = b;
    }

    public void setWatermarkEnabled(boolean b) {
        this.watermarkEnabled = b;
    }

    public void setPromptEnabled(boolean b) {
        this.promptEnabled = b;
    }

    public void setFlipEnabled(boolean b) {
        this.flipEnabled = b;
    }

    /**
     * isPaused returns what this setter last stored. The constructor starts it false.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setSecondaryEnabled(boolean b) {
        this.secondaryEnabled = b;
    }

    public void setProgressEnabled(boolean b) {
        this.progressEnabled = b;
    }

    public void setRetryEnabled(boolean b) {
        this.retryEnabled = b;
    }

    public void setAutoWhiteBalance(boolean b) {
        this.autoWhiteBalance = b;
    }

    public void setTag(String v) {
        this.tag = v;
    }

    public void setAnimationEnabled(boolean b) {
        this.animationEnabled = b;
    }

    public void setCropEnabled(boolean b) {
        this.cropEnabled = b;
    }

    /**
     * This writes debug only. debugEnabled has its own setter.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setFullScreen(boolean b) {
        this.fullScreen = b;
    }

    public void setCompressEnabled(boolean b) {
        this.compressEnabled = b;
    }

    /**
     * This can turn off the one block flag that the constructor sets true.
     */
    public void setFallbackEnabled(boolean b) {
        this.fallbackEnabled = b;
    }

    public void setAutoAdjust(boolean b) {
        this.autoAdjust = b;
    }

    public void setLandscape(boolean b) {
        this.landscape = b;
    }

    public void setVibrateEnabled(boolean b) {
        this.vibrateEnabled = b;
    }

    public void setFlashEnabled(boolean b) {
        this.flashEnabled = b;
    }

    public void setLowLightEnabled(boolean b) {
        this.lowLightEnabled = b;
    }

    /**
     * The array setters store the caller's reference without copying. Later writes to that array
     * through either reference show up in both places.
     */
    public void setThresholds(int[] v) {
        this.thresholds = v;
    }

    public void setInputSize(int[] v) {
        this.inputSize = v;
    }

    public void setPreviewSize(int[] v) {
        this.previewSize = v;
    }

    public void setSteps(int[] v) {
        this.steps = v;
    }

    /**
     * This returns the stored array itself, so a caller that writes into it changes this config.
     */
    public int[] getPreviewSize() {
        return previewSize;
    }

    /**
     * This reads the field that setPaused writes.
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * This reads the field that setLocked writes.
     */
    public boolean isLocked() {
        return locked;
    }

    /**
     * This stores the outer array reference. The inner rows stay shared with the caller as well.
     */
    public void setTextTable(String[][] v) {
        this.textTable = v;
    }

    /**
     * Like getPreviewSize, this hands back the live array, not a copy.
     */
    public int[] getInputSize() {
        return inputSize;
    }

    /**
     * The body runs after the field initializers. It assigns many fields declared above it and
     * none declared after it; the later fields keep Java defaults.
     */
    public DetectConfig2() {
        // decode is called once, and the result is reused for every default text field below. All
        // of those fields point at one String.
        String defaultText = StringDecoder.decode(8894);
        this.tag = defaultText;
        // skipFrames 0 and autoAdjust false below equal the Java defaults. They are written
        // anyway, explicitly.
        skipFrames = 0;
        frameLimit = 120;
        sizeThreshold = 40.0f;
        autoAdjust = false;
        marginX = 0.15f;
        marginY = 0.1f;
        marginZ = 0.5f;
        primaryThreshold = 0.3f;
        primaryRatio = 0.2f;
        primaryFactor = 0.3f;
        primaryWeight = 200.0f;
        primaryScale = 70.0f;
        primaryMargin = 200.0f;
        primaryLimit = 70.0f;
        primaryBound = 0.45f;
        primaryTolerance = 0.8f;
        primaryGain = 0.2f;
        primaryRate = 0.15f;
        primaryLevel = 0.5f;
        primarySpan = 0.4f;
        primaryStep = 0.0f;
        primaryFloor = 0.0f;
        primaryCeiling = 0.57f;
        primaryBias = 0.3f;
        // All three block Enabled flags that the constructor sets (primary, secondary, quaternary)
        // start false.
        primaryEnabled = false;
        secondaryThreshold = 0.2f;
        secondaryRatio = 1.0f;
        secondaryFactor = 1.0f;
        secondaryWeight = 0.4f;
        secondaryScale = 0.25f;
        secondaryMargin = 0.4f;
        secondaryLimit = 220.0f;
        secondaryBound = 30.0f;
        secondaryTolerance = 240.0f;
        secondaryGain = 10.0f;
        secondaryRate = 0.35f;
        secondaryLevel = 0.8f;
        secondarySpan = 0.2f;
        secondaryStep = 0.15f;
        secondaryFloor = 0.5f;
        secondaryCeiling = 0.4f;
        secondaryBias = 0.0f;
        secondaryDelta = 0.0f;
        secondaryRange = 0.57f;
        secondaryCoefficient = 0.3f;
        secondaryEnabled = false;
        tertiaryThreshold = 0.2f;
        tertiaryRatio = 1.0f;
        tertiaryFactor = 1.0f;
        tertiaryWeight = 0.4f;
        tertiaryScale = 0.25f;
        tertiaryMargin = 0.4f;
        tertiaryLimit = 220.0f;
        tertiaryBound = 30.0f;
        tertiaryTolerance = 240.0f;
        tertiaryGain = 10.0f;
        tertiaryRate = 0.35f;
        tertiaryLevel = 0.8f;
        tertiarySpan = 0.37f;
        tertiaryStep = 0.15f;
        tertiaryFloor = 0.5f;
        tertiaryCeiling = 0.5f;
        // Only the tertiary block gets int defaults for count, index and type.
        tertiaryCount = 2;
        tertiaryIndex = 0;
        tertiaryType = 0;
        // The quaternary floats start with the same run of literals as quinary up to
        // quaternaryLimit: 30, 220, 10, 240, 0.5, 0.5, 0.2.
        quaternaryThreshold = 30.0f;
        quaternaryRatio = 220.0f;
        quaternaryFactor = 10.0f;
        quaternaryWeight = 240.0f;
        quaternaryScale = 0.5f;
        quaternaryMargin = 0.5f;
        quaternaryLimit = 0.2f;
        quaternaryBound = 0.5f;
        quaternaryTolerance = 0.4f;
        quaternaryGain = 0.4f;
        quaternaryRate = 0.4f;
        quaternaryLevel = 0.25f;
        quaternarySpan = 0.9f;
        quaternaryStep = 0.8f;
        quaternaryFloor = 0.37f;
        quaternaryCeiling = 0.37f;
        quaternaryCount = 2;
        quaternaryBias = 0.0f;
        quaternaryDelta = 0.0f;
        quaternaryRange = 0.57f;
        quaternaryCoefficient = 0.3f;
        quaternaryEnabled = false;
        // This is the only block-level flag that the constructor sets true.
        fallbackEnabled = true;
        quinaryCount = 3;
        quinaryTimeout = 60;
        quinaryIndex = 0;
        quinaryInterval = 10;
        quinaryThreshold = 30.0f;
        quinaryRatio = 220.0f;
        quinaryFactor = 10.0f;
        quinaryWeight = 240.0f;
        quinaryScale = 0.5f;
        quinaryMargin = 0.5f;
        quinaryLimit = 0.2f;
        quinaryBound = 0.8f;
        quinaryTolerance = 0.7f;
        quinaryGain = 0.4f;
        quinaryRate = 0.4f;
        quinaryLevel = 0.25f;
        quinarySpan = 0.9f;
        quinaryStep = 0.8f;
        quinaryFloor = 0.37f;
        quinaryCeiling = 0.37f;
        // This is the last quinary default. The senary block that follows starts like the
        // secondary one.
        quinaryMode = 2;
        senaryThreshold = 0.2f;
        senaryRatio = 1.0f;
        senaryFactor = 1.0f;
        senaryWeight = 0.4f;
        senaryScale = 0.25f;
        senaryMargin = 0.4f;
        senaryLimit = 220.0f;
        senaryBound = 30.0f;
        senaryTolerance = 240.0f;
        senaryGain = 10.0f;
        senaryRate = 0.35f;
        // senaryLevel is 0.85f, whereas secondaryLevel and tertiaryLevel are 0.8f. Otherwise the
        // opening senary values match those blocks.
        senaryLevel = 0.85f;
        senarySpan = 0.37f;
        senaryStep = 0.37f;
        senaryFloor = 0.5f;
        senaryCeiling = 0.5f;
        // This direct write bypasses setPercentage, but 100 is already at the top of the allowed
        // range.
        percentage = 100;
        retryCount = 3;
        checkEnabled = true;
        promptEnabled = true;
        tipsEnabled = true;
        animationEnabled = true;
        progressEnabled = true;
        guideEnabled = true;
        timerEnabled = true;
        resultEnabled = true;
        mirrorEnabled = false;
        flipEnabled = false;
        rotateEnabled = false;
        cropEnabled = false;
        retryEnabled = false;
        strictEnabled = false;
        fastEnabled = false;
        startIndex = 0;
        // autoFocus, autoExposure and autoWhiteBalance start true. Most of the other
        // camera-related flags here start false.
        autoFocus = true;
        scaleFactor = 1.0f;
        landscape = false;
        // Two separate array objects are created, so the two size fields never alias at
        // construction time.
        inputSize = new int[]{640, 480};
        previewSize = new int[]{640, 480};
        maxRetries = 3;
        overlayEnabled = false;
        // The same decoded text is shared with tag and the other String defaults listed below.
        name = defaultText;
        description = defaultText;
        soundEnabled = false;
        voiceType = 0;
        hintText = defaultText;
        vibrateEnabled = false;
        locale = defaultText;
        theme = defaultText;
        versionName = defaultText;
        extraData = defaultText;
        packageLabel = defaultText;
        deviceInfo = defaultText;
        actionCount = 2;
        sequenceType = 1;
        verticalOffset = 0;
        horizontalOffset = 0;
        flashEnabled = false;
        frontCamera = false;
        paused = false;
        // The default cameraIndex is 1 even though frontCamera is set false just below. The
        // constructor does not link the two fields.
        cameraIndex = 1;
        keepScreenOn = false;
        fullScreen = false;
        quality = 50;
        minFrames = 3;
        captureEnabled = false;
        recordVideo = false;
        compressEnabled = false;
        cropFace = false;
        watermarkEnabled = false;
        lowLightEnabled = false;
        lightLevel = 0;
        hdrEnabled = false;
        autoExposure = true;
        autoWhiteBalance = true;
        // The mode defaults to DetectMode.Detect. The String field detectMode declared later stays
        // null.
        mode = DetectMode.Detect;
        modeFlag = 0;
        continuous = false;
        delayMs = 1500;
        maxFrames = 10;
        countdown = 3;
        locked = false;
        centerRatio = 0.53f;
        horizontalFlip = false;
        verticalFlip = false;
        // The alpha, beta and gamma triples get identical values. Each can be changed on its own
        // afterward.
        alphaStart = 7;
        alphaEnd = 100;
        alphaStep = 8;
        rangeCount = 1;
        scaleLeft = 1.0f;
        scaleTop = 1.0f;
        scaleRight = 1.0f;
        scaleBottom = 1.0f;
        betaStart = 7;
        betaEnd = 100;
        betaStep = 8;
        gammaStart = 7;
        gammaEnd = 100;
        gammaStep = 8;
        trackerFlag = 0;
        // An explicit null that matches the Java default for a reference field.
        note = null;
        sceneType = 0;
    }

    /**
     * The secondary setters below store their values unchecked. They are grouped apart from the
     * secondary field declarations.
     */
    public void setSecondaryScale(float v) {
        this.secondaryScale = v;
    }

    public void setSecondaryWeight(float v) {
        this.secondaryWeight = v;
    }

    public void setSecondaryBias(float v) {
        this.secondaryBias = v;
    }

    public void setSecondaryDelta(float v) {
        this.secondaryDelta = v;
    }

    /**
     * The primary float setters, like all the others, write just one field each.
     */
    public void setPrimaryBias(float v) {
        this.primaryBias = v;
    }

    public void setPrimaryMargin(float v) {
        this.primaryMargin = v;
    }

    public void setPrimaryLimit(float v) {
        this.primaryLimit = v;
    }

    public void setPrimaryLevel(float v) {
        this.primaryLevel = v;
    }

    public void setPrimarySpan(float v) {
        this.primarySpan = v;
    }

    /**
     * The three margin setters are not adjacent in the class. marginX, marginY and marginZ each
     * keep their own constructor default until set.
     */
    public void setMarginY(float m) {
        this.marginY = m;
    }

    public void setPrimaryRate(float v) {
        this.primaryRate = v;
    }

    public void setPrimaryWeight(float v) {
        this.primaryWeight = v;
    }

    public void setMarginX(float m) {
        this.marginX = m;
    }

    public void setPrimaryTolerance(float v) {
        this.primaryTolerance = v;
    }

    public void setPrimaryScale(float v) {
        this.primaryScale = v;
    }

    public void setPrimaryBound(float v) {
        this.primaryBound = v;
    }

    public void setPrimaryGain(float v) {
        this.primaryGain = v;
    }

    public void setMarginZ(float m) {
        this.marginZ = m;
    }

    public void setPrimaryFactor(float v) {
        this.primaryFactor = v;
    }

    public void setPrimaryCeiling(float v) {
        this.primaryCeiling = v;
    }

    public void setPrimaryRatio(float v) {
        this.primaryRatio = v;
    }

    public void setPrimaryThreshold(float v) {
        this.primaryThreshold = v;
    }

    public void setPrimaryStep(float v) {
        this.primaryStep = v;
    }

    public void setPrimaryFloor(float v) {
        this.primaryFloor = v;
    }

    /**
     * The quinary float setters follow. quinaryBound starts at 0.8f, while quaternaryBound starts
     * at 0.5f.
     */
    public void setQuinaryWeight(float v) {
        this.quinaryWeight = v;
    }

    public void setQuinaryFactor(float v) {
        this.quinaryFactor = v;
    }

    public void setQuinaryScale(float v) {
        this.quinaryScale = v;
    }

    public void setQuinaryMargin(float v) {
        this.quinaryMargin = v;
    }

    public void setQuaternaryRate(float v) {
        this.quaternaryRate = v;
    }

    public void setQuinarySpan(float v) {
        this.quinarySpan = v;
    }

    public void setQuaternaryRange(float v) {
        this.quaternaryRange = v;
    }

    public void setQuinaryFloor(float v) {
        this.quinaryFloor = v;
    }

    public void setQuaternaryLevel(float v) {
        this.quaternaryLevel = v;
    }

    public void setQuinaryRatio(float v) {
        this.quinaryRatio = v;
    }

    public void setQuaternaryGain(float v) {
        this.quaternaryGain = v;
    }

    public void setQuinaryLimit(float v) {
        this.quinaryLimit = v;
    }

    public void setQuaternaryBias(float v) {
        this.quaternaryBias = v;
    }

    public void setQuinaryBound(float v) {
        this.quinaryBound = v;
    }

    public void setQuaternaryDelta(float v) {
        this.quaternaryDelta = v;
    }

    public void setQuinaryThreshold(float v) {
        this.quinaryThreshold = v;
    }

    /**
     * This overwrites the constructor default 1.0f.
     */
    public void setScaleFactor(float v) {
        this.scaleFactor = v;
    }

    public void setQuinaryTolerance(float v) {
        this.quinaryTolerance = v;
    }

    /**
     * This replaces the declaration default 0.80f. No range is enforced here.
     */
    public void setScoreThreshold(float threshold) {
        this.scoreThreshold = threshold;
    }

    public void setQuinaryCeiling(float v) {
        this.quinaryCeiling = v;
    }

    public void setSecondaryCoefficient(float v) {
        this.secondaryCoefficient = v;
    }

    public void setQuinaryStep(float v) {
        this.quinaryStep = v;
    }

    public void setSecondaryTolerance(float v) {
        this.secondaryTolerance = v;
    }

    public void setQuinaryRate(float v) {
        this.quinaryRate = v;
    }

    public void setSecondaryGain(float v) {
        this.secondaryGain = v;
    }

    public void setQuinaryLevel(float v) {
        this.quinaryLevel = v;
    }

    public void setSecondaryFloor(float v) {
        this.secondaryFloor = v;
    }

    public void setQuinaryGain(float v) {
        this.quinaryGain = v;
    }

    public void setSecondaryCeiling(float v) {
        this.secondaryCeiling = v;
    }

    /**
     * This overwrites the constructor default 0.53f.
     */
    public void setCenterRatio(float v) {
        this.centerRatio = v;
    }

    public void setSecondaryRatio(float v) {
        this.secondaryRatio = v;
    }

    public void setSecondaryStep(float v) {
        this.secondaryStep = v;
    }

    public void setSecondaryLimit(float v) {
        this.secondaryLimit = v;
    }

    public void setSecondaryThreshold(float v) {
        this.secondaryThreshold = v;
    }

    public void setSecondaryLevel(float v) {
        this.secondaryLevel = v;
    }

    public void setSecondaryBound(float v) {
        this.secondaryBound = v;
    }

    public void setSecondaryRate(float v) {
        this.secondaryRate = v;
    }

    public void setSecondarySpan(float v) {
        this.secondarySpan = v;
    }

    public void setSecondaryFactor(float v) {
        this.secondaryFactor = v;
    }

    public void setSecondaryMargin(float v) {
        this.secondaryMargin = v;
    }

    /**
     * This overwrites the constructor default 0.57f.
     */
    public void setSecondaryRange(float v) {
        this.secondaryRange = v;
    }

    // Values ContextUtils.getConfig reads from the server config.
    public ListConfig callback;
    // Read by ByteUtils.isRecordingEnabled; the server config names no value for them.
    public boolean frontEnabled;
    /**
     * backEnabled, like frontEnabled, has no setter and no initializer, so it starts false.
     */
    public boolean backEnabled;
    // Read by SdkReflector: whether the optional device-check module is used.
    public boolean featureEnabled;
    // Read by RequestBuilder.
    public int configId;
    /**
     * checkInput starts null, and primaryCheck and secondaryCheck start false. None of these has a
     * setter.
     */
    public String checkInput;
    public boolean primaryCheck;
    public boolean secondaryCheck;
    // Read by the grant, loading and detect screens; the server config names no value for them.
    public boolean agreementEnabled;
    public int audioMode;
    /**
     * These percentages and bitrateFactor start at 0.0f because nothing in this class assigns
     * them.
     */
    public float bigWidthPercentA;
    public float bigWidthPercentB;
    public float smallWidthPercent;
    public float bitrateFactor;
    public int brightnessLevel;
    public int brightnessMode;
    /**
     * byPassLogin and promptText are String fields with no default, so they start null.
     */
    public String byPassLogin;
    public int captureMode;
    public String promptText;
    public int promptMode;
    // read by the action-flash screen (voice prompts off; fallback texts of its prompts and of each action); ContextUtils
    // sets none of them
    public boolean voiceOff;
    /**
     * These prompt and action text fields stay null on a new instance. Code that reads them needs
     * to handle null.
     */
    public String actionPromptText;
    public String flashPromptText;
    public String blinkText;
    public String mouthText;
    public String shakeText;
    public String nodText;
    /**
     * The booleans from stopOnBackground through stayStillPrompt, and the ints and floats among
     * them, keep Java defaults. The class has no setter for any of them.
     */
    public boolean stopOnBackground;
    public boolean flagXConfig;
    public int modeYConfig;
    public boolean softKeyConfig;
    public boolean fullScreenAlt;
    public boolean hideTopTips;
    public boolean needGrant;
    public boolean offsetLocked;
    public float offsetX;
    public float offsetY;
    public boolean releaseParam;
    public boolean secureFlag;
    public int secureMode;
    public boolean secureWindow;
    public boolean showCloseButton;
    public boolean showPoweredBy;
    /**
     * sizes starts null. It is separate from inputSize and previewSize.
     */
    public int[] sizes;
    public boolean stayStillPrompt;
    public int uploadLevel;
    // Read by the agreement screen.
    public String agreementUrl;
    /**
     * Both URL fields start null, and the class has no setter for either.
     */
    public String creditUrl;

    /**
     * This returns false on a new instance, since featureEnabled has no setter or constructor
     * default. Only a direct field write makes it return true.
     */
    public boolean isFeatureEnabled() {
        return featureEnabled;
    }
    /**
     * The fields from here to the end are declared after the constructor and get no value in it,
     * so they start as 0, 0.0f, false or null. One-line setters for them follow.
     */
    public String[][] actionGroups;
    public int[] actionOrders;
    public int adjustMode;
    public float backAngleLimit;
    public float backBaseRatio;
    public float backBottomMargin;
    public int backCount;
    public float backEyeAngle;
    public float backFaceThreshold;
    public float backFarRatio;
    public float backHeadWidthRatio;
    public float backLeftMargin;
    public float backMouthAngle;
    public float backNearRatio;
    public float backOffsetX;
    public float backOffsetY;
    public float backRightMargin;
    public float backScaleRatio;
    public float backTopMargin;
    public float backVerticalRatio;
    public boolean batteryEnabled;
    public boolean bottomCoverOpened;
    public boolean breathingEnabled;
    public int breathingInterval;
    /**
     * cRatio, oRatio and qualityRatio each come with Distance and Worn companion fields. All nine
     * are independent ints that start at 0.
     */
    public int cRatio;
    public int cRatioDistance;
    public int cRatioWorn;
    public int channel;
    public boolean compareEnabled;
    public boolean continuousEnabled;
    public boolean continuousFaceEnabled;
    public boolean countTypeEnabled;
    public boolean cropNeedRect;
    public boolean cropRectOpened;
    public boolean debugEnabled;
    public int detectLevel;
    /**
     * This String is separate from the DetectMode field mode. Setting one leaves the other as it
     * was.
     */
    public String detectMode;
    public int detectTimes;
    public int detectType;
    public boolean emotionOpened;
    public String eventName;
    public String eventValue;
    public String extraParam;
    public int eyeInterval;
    public float faceScale;
    public int frameInterval;
    public int frameRate;
    public int framesPerAction;
    public float frontAngleLimit;
    public float frontBaseRatio;
    public float frontBottomMargin;
    public int frontCount;
    public float frontEyeAngle;
    public float frontFaceThreshold;
    public float frontFarRatio;
    public float frontHeadWidthRatio;
    public float frontLeftMargin;
    public float frontMouthAngle;
    public float frontNearRatio;
    public float frontOffsetX;
    public float frontOffsetY;
    public float frontRightMargin;
    public float frontScaleRatio;
    public float frontTopMargin;
    public float frontVerticalRatio;
    public boolean headWeightOpened;
    public int headerInterval;
    public boolean hintEnabled;
    /**
     * This starts null until setHosts stores a value.
     */
    public String hosts;
    public int identifyChannel;
    public int identifyFps;
    public boolean imageInnerEnabled;
    public float imageInnerHeight;
    public float imageInnerOuterRatio;
    public float imageInnerRatio;
    public float imageInnerWidth;
    public boolean innerEnabled;
    public float innerHeight;
    public float innerOuterRatio;
    public float innerRatio;
    public float innerWidth;
    public int interactionType;
    public int iocLevel;
    public float leftAngleMax;
    public float leftAngleMin;
    public boolean leftCoverOpened;
    public int lightCount;
    public boolean lightEnabled;
    public int lightMode;
    public float lightRatio;
    public int lightThreshold;
    public boolean limitEnabled;
    public boolean liveEnabled;
    public int liveOrder;
    public int liveType;
    public float liveYaw;
    public int maxSaveImageCount;
    public float middleAngleLimit;
    public float middleBaseRatio;
    public float middleBottomMargin;
    public float middleEyeAngle;
    public float middleFaceThreshold;
    public float middleFarRatio;
    public float middleHeadWidthRatio;
    public float middleLeftMargin;
    public float middleMouthAngle;
    public float middleNearRatio;
    public float middleOffsetX;
    public float middleOffsetY;
    public float middleRightMargin;
    public float middleScaleRatio;
    public float middleTopMargin;
    public float middleVerticalRatio;
    /**
     * minQuality is a float that starts at 0.0f. It is distinct from the int quality, which
     * defaults to 50.
     */
    public float minQuality;
    public int[] mouthValues;
    public float multiAngleLimit;
    public float multiBaseRatio;
    public float multiBottomMargin;
    public float multiEyeAngle;
    public float multiFaceThreshold;
    public float multiFarRatio;
    public float multiHeadWidthRatio;
    public boolean multiInfraredEnabled;
    public float multiLeftMargin;
    public float multiMouthAngle;
    public float multiNearRatio;
    public float multiOffsetX;
    public float multiOffsetY;
    public float multiRightMargin;
    public float multiScaleRatio;
    public float multiTopMargin;
    public boolean multiType;
    public float multiVerticalRatio;
    public String netDetectExtra;
    public String netDetectFactor;
    public String netDetectOption;
    public String netDetectResult;
    public int oRatio;
    public int oRatioDistance;
    public int oRatioWorn;
    public int offsetLimit;
    public boolean openingOuter;
    public int orderType;
    public float pitch;
    /**
     * The AngleLimit-through-VerticalRatio groups for primary and secondary are separate from the
     * earlier primary and secondary blocks. They start at 0.0f because the constructor assigns
     * none of them.
     */
    public float primaryAngleLimit;
    public float primaryBaseRatio;
    public float primaryBottomMargin;
    public float primaryEyeAngle;
    public float primaryFaceThreshold;
    public float primaryFarRatio;
    public float primaryHeadWidthRatio;
    public float primaryLeftMargin;
    public float primaryMouthAngle;
    public float primaryNearRatio;
    public float primaryOffsetX;
    public float primaryOffsetY;
    public float primaryRightMargin;
    public float primaryScaleRatio;
    public float primaryTopMargin;
    public float primaryVerticalRatio;
    public boolean printLogOpened;
    public int qualityMode;
    public int qualityOrder;
    public int qualityRatio;
    public int qualityRatioDistance;
    public int qualityRatioWorn;
    public boolean ratioCheckEnabled;
    public float ratioThreshold;
    public boolean rearInnerEnabled;
    public float rearInnerHeight;
    public float rearInnerOuterRatio;
    public float rearInnerRatio;
    public float rearInnerWidth;
    public boolean recordErrors;
    public int recordMode;
    public int reservedFlag;
    public float rightAngleMax;
    public float rightAngleMin;
    public boolean rightCoverOpened;
    public int rightHandSize;
    public int saveFailType;
    public boolean saveSummary;
    public float secondaryAngleLimit;
    public float secondaryBaseRatio;
    public float secondaryBottomMargin;
    public float secondaryEyeAngle;
    public float secondaryFaceThreshold;
    public float secondaryFarRatio;
    public float secondaryHeadWidthRatio;
    public float secondaryLeftMargin;
    public float secondaryMouthAngle;
    public float secondaryNearRatio;
    public float secondaryOffsetX;
    public float secondaryOffsetY;
    public float secondaryRightMargin;
    public float secondaryScaleRatio;
    public float secondaryTopMargin;
    public float secondaryVerticalRatio;
    public int serialMode;
    public boolean skipPause;
    public boolean skipStutter;
    public int speed;
    public int speedLevel;
    public int stageOrder;
    public int startOffset;
    public int step;
    public int stepLimit;
    public String subtitles;
    public boolean surfaceOpened;
    public boolean testBottomEnabled;
    public boolean testEyeEnabled;
    public boolean testHeadEnabled;
    public boolean testLeftEnabled;
    public int testLevel;
    public boolean testPointEnabled;
    public boolean testRightEnabled;
    public boolean testUpEnabled;
    public boolean testWdhEnabled;
    public int timeLimit;
    public int timeoutCount;
    public boolean topCoverOpened;
    public boolean traceEnabled;
    public int trackFactor;
    /**
     * This starts null, because unlike mode it gets no constructor default.
     */
    public TrackMode trackMode;
    public boolean verifyEnabled;
    public int waitTime;
    public float yaw;
    /**
     * These one-line setters store their argument as given. Array arguments are kept by reference,
     * and nothing is validated.
     */
    public void setActionGroups(String[][] v) { this.actionGroups = v; }
    public void setActionOrders(int[] v) { this.actionOrders = v; }
    public void setAdjustMode(int v) { this.adjustMode = v; }
    public void setBackAngleLimit(float v) { this.backAngleLimit = v; }
    public void setBackBaseRatio(float v) { this.backBaseRatio = v; }
    public void setBackBottomMargin(float v) { this.backBottomMargin = v; }
    public void setBackCount(int v) { this.backCount = v; }
    public void setBackEyeAngle(float v) { this.backEyeAngle = v; }
    public void setBackFaceThreshold(float v) { this.backFaceThreshold = v; }
    public void setBackFarRatio(float v) { this.backFarRatio = v; }
    public void setBackHeadWidthRatio(float v) { this.backHeadWidthRatio = v; }
    public void setBackLeftMargin(float v) { this.backLeftMargin = v; }
    public void setBackMouthAngle(float v) { this.backMouthAngle = v; }
    public void setBackNearRatio(float v) { this.backNearRatio = v; }
    public void setBackOffsetX(float v) { this.backOffsetX = v; }
    public void setBackOffsetY(float v) { this.backOffsetY = v; }
    public void setBackRightMargin(float v) { this.backRightMargin = v; }
    public void setBackScaleRatio(float v) { this.backScaleRatio = v; }
    public void setBackTopMargin(float v) { this.backTopMargin = v; }
    public void setBackVerticalRatio(float v) { this.backVerticalRatio = v; }
    public void setBatteryEnabled(boolean v) { this.batteryEnabled = v; }
    public void setBottomCoverOpened(boolean v) { this.bottomCoverOpened = v; }
    public void setBreathingEnabled(boolean v) { this.breathingEnabled = v; }
    public void setBreathingInterval(int v) { this.breathingInterval = v; }
    /**
     * The C and O ratio setters take ints, so fractional ratios cannot be stored through them.
     */
    public void setCRatio(int v) { this.cRatio = v; }
    public void setCRatioDistance(int v) { this.cRatioDistance = v; }
    public void setCRatioWorn(int v) { this.cRatioWorn = v; }
    public void setChannel(int v) { this.channel = v; }
    public void setCompareEnabled(boolean v) { this.compareEnabled = v; }
    public void setContinuousEnabled(boolean v) { this.continuousEnabled = v; }
    public void setContinuousFaceEnabled(boolean v) { this.continuousFaceEnabled = v; }
    public void setCountTypeEnabled(boolean v) { this.countTypeEnabled = v; }
    public void setCropNeedRect(boolean v) { this.cropNeedRect = v; }
    public void setCropRectOpened(boolean v) { this.cropRectOpened = v; }
    public void setDebugEnabled(boolean v) { this.debugEnabled = v; }
    public void setDetectLevel(int v) { this.detectLevel = v; }
    public void setDetectMode(String v) { this.detectMode = v; }
    public void setDetectTimes(int v) { this.detectTimes = v; }
    public void setDetectType(int v) { this.detectType = v; }
    public void setEmotionOpened(boolean v) { this.emotionOpened = v; }
    public void setEventName(String v) { this.eventName = v; }
    public void setEventValue(String v) { this.eventValue = v; }
    public void setExtraParam(String v) { this.extraParam = v; }
    public void setEyeInterval(int v) { this.eyeInterval = v; }
    public void setFaceScale(float v) { this.faceScale = v; }
    public void setFrameInterval(int v) { this.frameInterval = v; }
    public void setFrameRate(int v) { this.frameRate = v; }
    public void setFramesPerAction(int v) { this.framesPerAction = v; }
    public void setFrontAngleLimit(float v) { this.frontAngleLimit = v; }
    public void setFrontBaseRatio(float v) { this.frontBaseRatio = v; }
    public void setFrontBottomMargin(float v) { this.frontBottomMargin = v; }
    public void setFrontCount(int v) { this.frontCount = v; }
    public void setFrontEyeAngle(float v) { this.frontEyeAngle = v; }
    public void setFrontFaceThreshold(float v) { this.frontFaceThreshold = v; }
    public void setFrontFarRatio(float v) { this.frontFarRatio = v; }
    public void setFrontHeadWidthRatio(float v) { this.frontHeadWidthRatio = v; }
    public void setFrontLeftMargin(float v) { this.frontLeftMargin = v; }
    public void setFrontMouthAngle(float v) { this.frontMouthAngle = v; }
    public void setFrontNearRatio(float v) { this.frontNearRatio = v; }
    public void setFrontOffsetX(float v) { this.frontOffsetX = v; }
    public void setFrontOffsetY(float v) { this.frontOffsetY = v; }
    public void setFrontRightMargin(float v) { this.frontRightMargin = v; }
    public void setFrontScaleRatio(float v) { this.frontScaleRatio = v; }
    public void setFrontTopMargin(float v) { this.frontTopMargin = v; }
    public void setFrontVerticalRatio(float v) { this.frontVerticalRatio = v; }
    public void setHeadWeightOpened(boolean v) { this.headWeightOpened = v; }
    public void setHeaderInterval(int v) { this.headerInterval = v; }
    public void setHintEnabled(boolean v) { this.hintEnabled = v; }
    public void setHosts(String v) { this.hosts = v; }
    public void setIdentifyChannel(int v) { this.identifyChannel = v; }
    public void setIdentifyFps(int v) { this.identifyFps = v; }
    public void setImageInnerEnabled(boolean v) { this.imageInnerEnabled = v; }
    public void setImageInnerHeight(float v) { this.imageInnerHeight = v; }
    public void setImageInnerOuterRatio(float v) { this.imageInnerOuterRatio = v; }
    public void setImageInnerRatio(float v) { this.imageInnerRatio = v; }
    public void setImageInnerWidth(float v) { this.imageInnerWidth = v; }
    public void setInnerEnabled(boolean v) { this.innerEnabled = v; }
    public void setInnerHeight(float v) { this.innerHeight = v; }
    public void setInnerOuterRatio(float v) { this.innerOuterRatio = v; }
    public void setInnerRatio(float v) { this.innerRatio = v; }
    public void setInnerWidth(float v) { this.innerWidth = v; }
    public void setInteractionType(int v) { this.interactionType = v; }
    public void setIocLevel(int v) { this.iocLevel = v; }
    public void setLeftAngleMax(float v) { this.leftAngleMax = v; }
    public void setLeftAngleMin(float v) { this.leftAngleMin = v; }
    public void setLeftCoverOpened(boolean v) { this.leftCoverOpened = v; }
    public void setLightCount(int v) { this.lightCount = v; }
    public void setLightEnabled(boolean v) { this.lightEnabled = v; }
    public void setLightMode(int v) { this.lightMode = v; }
    public void setLightRatio(float v) { this.lightRatio = v; }
    public void setLightThreshold(int v) { this.lightThreshold = v; }
    public void setLimitEnabled(boolean v) { this.limitEnabled = v; }
    public void setLiveEnabled(boolean v) { this.liveEnabled = v; }
    public void setLiveOrder(int v) { this.liveOrder = v; }
    public void setLiveType(int v) { this.liveType = v; }
    public void setLiveYaw(float v) { this.liveYaw = v; }
    public void setMaxSaveImageCount(int v) { this.maxSaveImageCount = v; }
    public void setMiddleAngleLimit(float v) { this.middleAngleLimit = v; }
    public void setMiddleBaseRatio(float v) { this.middleBaseRatio = v; }
    public void setMiddleBottomMargin(float v) { this.middleBottomMargin = v; }
    public void setMiddleEyeAngle(float v) { this.middleEyeAngle = v; }
    public void setMiddleFaceThreshold(float v) { this.middleFaceThreshold = v; }
    public void setMiddleFarRatio(float v) { this.middleFarRatio = v; }
    public void setMiddleHeadWidthRatio(float v) { this.middleHeadWidthRatio = v; }
    public void setMiddleLeftMargin(float v) { this.middleLeftMargin = v; }
    public void setMiddleMouthAngle(float v) { this.middleMouthAngle = v; }
    public void setMiddleNearRatio(float v) { this.middleNearRatio = v; }
    public void setMiddleOffsetX(float v) { this.middleOffsetX = v; }
    public void setMiddleOffsetY(float v) { this.middleOffsetY = v; }
    public void setMiddleRightMargin(float v) { this.middleRightMargin = v; }
    public void setMiddleScaleRatio(float v) { this.middleScaleRatio = v; }
    public void setMiddleTopMargin(float v) { this.middleTopMargin = v; }
    public void setMiddleVerticalRatio(float v) { this.middleVerticalRatio = v; }
    public void setMinQuality(float v) { this.minQuality = v; }
    /**
     * This keeps the caller's array reference, as setSteps does.
     */
    public void setMouthValues(int[] v) { this.mouthValues = v; }
    public void setMultiAngleLimit(float v) { this.multiAngleLimit = v; }
    public void setMultiBaseRatio(float v) { this.multiBaseRatio = v; }
    public void setMultiBottomMargin(float v) { this.multiBottomMargin = v; }
    public void setMultiEyeAngle(float v) { this.multiEyeAngle = v; }
    public void setMultiFaceThreshold(float v) { this.multiFaceThreshold = v; }
    public void setMultiFarRatio(float v) { this.multiFarRatio = v; }
    public void setMultiHeadWidthRatio(float v) { this.multiHeadWidthRatio = v; }
    public void setMultiInfraredEnabled(boolean v) { this.multiInfraredEnabled = v; }
    public void setMultiLeftMargin(float v) { this.multiLeftMargin = v; }
    public void setMultiMouthAngle(float v) { this.multiMouthAngle = v; }
    public void setMultiNearRatio(float v) { this.multiNearRatio = v; }
    public void setMultiOffsetX(float v) { this.multiOffsetX = v; }
    public void setMultiOffsetY(float v) { this.multiOffsetY = v; }
    public void setMultiRightMargin(float v) { this.multiRightMargin = v; }
    public void setMultiScaleRatio(float v) { this.multiScaleRatio = v; }
    public void setMultiTopMargin(float v) { this.multiTopMargin = v; }
    public void setMultiType(boolean v) { this.multiType = v; }
    public void setMultiVerticalRatio(float v) { this.multiVerticalRatio = v; }
    public void setNetDetectExtra(String v) { this.netDetectExtra = v; }
    public void setNetDetectFactor(String v) { this.netDetectFactor = v; }
    public void setNetDetectOption(String v) { this.netDetectOption = v; }
    public void setNetDetectResult(String v) { this.netDetectResult = v; }
    public void setORatio(int v) { this.oRatio = v; }
    public void setORatioDistance(int v) { this.oRatioDistance = v; }
    public void setORatioWorn(int v) { this.oRatioWorn = v; }
    public void setOffsetLimit(int v) { this.offsetLimit = v; }
    public void setOpeningOuter(boolean v) { this.openingOuter = v; }
    public void setOrderType(int v) { this.orderType = v; }
    public void setPitch(float v) { this.pitch = v; }
    public void setPrimaryAngleLimit(float v) { this.primaryAngleLimit = v; }
    public void setPrimaryBaseRatio(float v) { this.primaryBaseRatio = v; }
    public void setPrimaryBottomMargin(float v) { this.primaryBottomMargin = v; }
    public void setPrimaryEyeAngle(float v) { this.primaryEyeAngle = v; }
    public void setPrimaryFaceThreshold(float v) { this.primaryFaceThreshold = v; }
    public void setPrimaryFarRatio(float v) { this.primaryFarRatio = v; }
    public void setPrimaryHeadWidthRatio(float v) { this.primaryHeadWidthRatio = v; }
    public void setPrimaryLeftMargin(float v) { this.primaryLeftMargin = v; }
    public void setPrimaryMouthAngle(float v) { this.primaryMouthAngle = v; }
    public void setPrimaryNearRatio(float v) { this.primaryNearRatio = v; }
    public void setPrimaryOffsetX(float v) { this.primaryOffsetX = v; }
    public void setPrimaryOffsetY(float v) { this.primaryOffsetY = v; }
    public void setPrimaryRightMargin(float v) { this.primaryRightMargin = v; }
    public void setPrimaryScaleRatio(float v) { this.primaryScaleRatio = v; }
    public void setPrimaryTopMargin(float v) { this.primaryTopMargin = v; }
    public void setPrimaryVerticalRatio(float v) { this.primaryVerticalRatio = v; }
    public void setPrintLogOpened(boolean v) { this.printLogOpened = v; }
    public void setQualityMode(int v) { this.qualityMode = v; }
    public void setQualityOrder(int v) { this.qualityOrder = v; }
    public void setQualityRatio(int v) { this.qualityRatio = v; }
    public void setQualityRatioDistance(int v) { this.qualityRatioDistance = v; }
    public void setQualityRatioWorn(int v) { this.qualityRatioWorn = v; }
    public void setRatioCheckEnabled(boolean v) { this.ratioCheckEnabled = v; }
    public void setRatioThreshold(float v) { this.ratioThreshold = v; }
    public void setRearInnerEnabled(boolean v) { this.rearInnerEnabled = v; }
    public void setRearInnerHeight(float v) { this.rearInnerHeight = v; }
    public void setRearInnerOuterRatio(float v) { this.rearInnerOuterRatio = v; }
    public void setRearInnerRatio(float v) { this.rearInnerRatio = v; }
    public void setRearInnerWidth(float v) { this.rearInnerWidth = v; }
    public void setRecordErrors(boolean v) { this.recordErrors = v; }
    public void setRecordMode(int v) { this.recordMode = v; }
    public void setReservedFlag(int v) { this.reservedFlag = v; }
    public void setRightAngleMax(float v) { this.rightAngleMax = v; }
    public void setRightAngleMin(float v) { this.rightAngleMin = v; }
    public void setRightCoverOpened(boolean v) { this.rightCoverOpened = v; }
    public void setRightHandSize(int v) { this.rightHandSize = v; }
    public void setSaveFailType(int v) { this.saveFailType = v; }
    public void setSaveSummary(boolean v) { this.saveSummary = v; }
    public void setSecondaryAngleLimit(float v) { this.secondaryAngleLimit = v; }
    public void setSecondaryBaseRatio(float v) { this.secondaryBaseRatio = v; }
    public void setSecondaryBottomMargin(float v) { this.secondaryBottomMargin = v; }
    public void setSecondaryEyeAngle(float v) { this.secondaryEyeAngle = v; }
    public void setSecondaryFaceThreshold(float v) { this.secondaryFaceThreshold = v; }
    public void setSecondaryFarRatio(float v) { this.secondaryFarRatio = v; }
    public void setSecondaryHeadWidthRatio(float v) { this.secondaryHeadWidthRatio = v; }
    public void setSecondaryLeftMargin(float v) { this.secondaryLeftMargin = v; }
    public void setSecondaryMouthAngle(float v) { this.secondaryMouthAngle = v; }
    public void setSecondaryNearRatio(float v) { this.secondaryNearRatio = v; }
    public void setSecondaryOffsetX(float v) { this.secondaryOffsetX = v; }
    public void setSecondaryOffsetY(float v) { this.secondaryOffsetY = v; }
    public void setSecondaryRightMargin(float v) { this.secondaryRightMargin = v; }
    public void setSecondaryScaleRatio(float v) { this.secondaryScaleRatio = v; }
    public void setSecondaryTopMargin(float v) { this.secondaryTopMargin = v; }
    public void setSecondaryVerticalRatio(float v) { this.secondaryVerticalRatio = v; }
    public void setSerialMode(int v) { this.serialMode = v; }
    public void setSkipPause(boolean v) { this.skipPause = v; }
    public void setSkipStutter(boolean v) { this.skipStutter = v; }
    public void setSpeed(int v) { this.speed = v; }
    public void setSpeedLevel(int v) { this.speedLevel = v; }
    public void setStageOrder(int v) { this.stageOrder = v; }
    public void setStartOffset(int v) { this.startOffset = v; }
    public void setStep(int v) { this.step = v; }
    public void setStepLimit(int v) { this.stepLimit = v; }
    public void setSubtitles(String v) { this.subtitles = v; }
    public void setSurfaceOpened(boolean v) { this.surfaceOpened = v; }
    public void setTestBottomEnabled(boolean v) { this.testBottomEnabled = v; }
    public void setTestEyeEnabled(boolean v) { this.testEyeEnabled = v; }
    public void setTestHeadEnabled(boolean v) { this.testHeadEnabled = v; }
    public void setTestLeftEnabled(boolean v) { this.testLeftEnabled = v; }
    public void setTestLevel(int v) { this.testLevel = v; }
    public void setTestPointEnabled(boolean v) { this.testPointEnabled = v; }
    public void setTestRightEnabled(boolean v) { this.testRightEnabled = v; }
    public void setTestUpEnabled(boolean v) { this.testUpEnabled = v; }
    public void setTestWdhEnabled(boolean v) { this.testWdhEnabled = v; }
    public void setTimeLimit(int v) { this.timeLimit = v; }
    public void setTimeoutCount(int v) { this.timeoutCount = v; }
    public void setTopCoverOpened(boolean v) { this.topCoverOpened = v; }
    public void setTraceEnabled(boolean v) { this.traceEnabled = v; }
    public void setTrackFactor(int v) { this.trackFactor = v; }
    /**
     * This accepts null, which matches the field's starting value.
     */
    public void setTrackMode(TrackMode v) { this.trackMode = v; }
    public void setVerifyEnabled(boolean v) { this.verifyEnabled = v; }
    public void setWaitTime(int v) { this.waitTime = v; }
    /**
     * This is the last setter. yaw and pitch are plain floats with no range check.
     */
    public void setYaw(float v) { this.yaw = v; }
}
