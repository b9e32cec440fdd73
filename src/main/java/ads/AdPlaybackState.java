/*
 * Holds a fixed description of ad groups for a video player: one time per group, one AdGroup per
 * time, and a resume position. The constructor copies the given times and pairs each one with a
 * new AdGroup whose arrays are empty, so a new instance has groups but no ads. equals, hashCode
 * and toString all read the same four fields. Array comparison of adGroups relies on AdGroup's own
 * equals. EMPTY is built with no times, so it has zero groups.
 */
package ads;

import android.net.Uri;

import java.util.Arrays;

/**
 * 视频播放器广告资源的状态.
 */
public final class AdPlaybackState {

    /**
     * 空对象，广告播放状态
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState();

    /**
     * 广告组的个数
     */
    public final int adGroupCount;

    /**
     * 每个广告组的播放的时间点
     */
    public final long[] adGroupTimesUs;

    /**
     * 各广告组的状态
     */
    public final AdGroup[] adGroups;

    /**
     * 广告状态最后的相对位置
     */
    public final long adResumePositionUs;

    /**
     * 按给定的时间点创建广告组
     *
     * @param adGroupTimesUs 每个广告组的播放时间点
     */
    public AdPlaybackState(long... adGroupTimesUs) {
        // The count is the varargs length, so a call with no arguments gives 0, as EMPTY does. An
        // explicitly passed null array throws here.
        this.adGroupCount = adGroupTimesUs.length;
        // Copying means later writes to the caller's array never reach this instance.
        this.adGroupTimesUs = Arrays.copyOf(adGroupTimesUs, adGroupCount);
        this.adGroups = new AdGroup[adGroupCount];
        // Each slot gets its own AdGroup, so adGroups never holds null and its length always
        // equals adGroupCount.
        for (int i = 0; i < adGroupCount; i++) {
            this.adGroups[i] = new AdGroup();
        }
        // The resume position does not depend on the arguments: every instance gets the same
        // value, Long.MIN_VALUE + 1.
        this.adResumePositionUs = -9223372036854775807L;
    }

    /**
     * 判断是否是同一个广告播放状态
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdPlaybackState that = (AdPlaybackState) o;
        // Arrays.equals compares element by element, so adGroups are matched through
        // AdGroup.equals rather than by identity. Two states built from the same times therefore
        // compare equal.
        return adGroupCount == that.adGroupCount
                && adResumePositionUs == that.adResumePositionUs
                && Arrays.equals(adGroupTimesUs, that.adGroupTimesUs)
                && Arrays.equals(adGroups, that.adGroups);
    }

    /**
     * 与 equals 一致的 hashCode
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + adGroupCount;
        result = 31 * result + (int) 0;
        // The int cast keeps only the low 32 bits of the long position.
        result = 31 * result + (int) adResumePositionUs;
        result = 31 * result + Arrays.hashCode(adGroupTimesUs);
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("AdPlaybackState(");
        result.append("adResumePositionUs=").append(adResumePositionUs).append(", adGroups=[");
        // Each group reads its time from adGroupTimesUs at the same index, which works because the
        // constructor makes both arrays the same length.
        for (int adGroupIndex = 0; adGroupIndex < adGroups.length; adGroupIndex++) {
            result.append("adGroup(timeUs=").append(adGroupTimesUs[adGroupIndex]).append(", ");
            result.append("ads=[");
            for (int adIndexInGroup = 0; adIndexInGroup < adGroups[adGroupIndex].states.length;
                 adIndexInGroup++) {
                result.append("ad(state=");
                // Each state code from 0 to 4 prints as one fixed character, and any other code
                // prints as '?'.
                switch (adGroups[adGroupIndex].states[adIndexInGroup]) {
                    case 0:
                        result.append('_');
                        break;
                    case 1:
                        result.append('R');
                        break;
                    case 2:
                        result.append('S');
                        break;
                    case 3:
                        result.append('P');
                        break;
                    case 4:
                        result.append('!');
                        break;
                    default:
                        result.append('?');
                        break;
                }
                result.append(", durationUs=").append(adGroups[adGroupIndex].durationsUs[adIndexInGroup]);
                result.append(')');
                // The separator goes only between entries, never after the last one, so a group
                // with no ads prints as ads=[].
                if (adIndexInGroup < adGroups[adGroupIndex].states.length - 1) {
                    result.append(", ");
                }
            }
            result.append("])");
            if (adGroupIndex < adGroups.length - 1) {
                result.append(", ");
            }
        }
        result.append("])");
        return result.toString();
    }


    /**
     * 广告组的状态
     */
    public static final class AdGroup {

        /**
         * 默认值为 -1
         */
        public final int adGroupTimeUs;

        /**
         * 组内各广告的状态
         */
        public final int[] states;

        /**
         * 广告组的资源
         */
        public final Uri[] uris;

        /**
         * 广告播放的时间
         */
        public final long[] durationsUs;

        /**
         * 返回 fromIndex 之后第一个状态为 0 或 1 的广告下标，没有时返回广告个数
         *
         * @param fromIndex 起始下标
         */
        public int getNextAdIndexToPlay(int fromIndex) {
            // The search starts after fromIndex, so passing -1 checks from index 0. Example: for
            // states {2, 3, 1}, fromIndex 0 skips index 1 and returns 2. With fromIndex 2 the loop
            // never runs and the result is 3.
            int nextAdIndexToPlay = fromIndex + 1;
            while (nextAdIndexToPlay < states.length) {
                if (states[nextAdIndexToPlay] == 0 || states[nextAdIndexToPlay] == 1) {
                    break;
                } else {
                    nextAdIndexToPlay++;
                }
            }
            return nextAdIndexToPlay;
        }

        public AdGroup() {
            // A new group starts with zero-length arrays, so getNextAdIndexToPlay on it returns
            // fromIndex + 1 at once.
            int[] states = new int[0];
            Uri[] uris = new Uri[0];
            long[] durationsUs = new long[0];

            this.adGroupTimeUs = -1;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
        }

        @SuppressWarnings("ReferenceEquality")
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            AdGroup adGroup = (AdGroup) o;
            // Equal groups need the same time and the same URIs, states and durations, each
            // compared element by element.
            return adGroupTimeUs == adGroup.adGroupTimeUs
                    && Arrays.equals(uris, adGroup.uris)
                    && Arrays.equals(states, adGroup.states)
                    && Arrays.equals(durationsUs, adGroup.durationsUs);
        }

        @Override
        public int hashCode() {
            // Starts from the time and folds in each array's content hash, so groups that are
            // equal by equals also hash equal.
            int result = adGroupTimeUs;
            result = 31 * result + Arrays.hashCode(uris);
            result = 31 * result + Arrays.hashCode(states);
            result = 31 * result + Arrays.hashCode(durationsUs);
            return result;
        }

    }

}
