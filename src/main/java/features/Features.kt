package features

/**
 * The feature parts of the root component; the build asks them for no member.
 */
interface GameFeature

interface LineFeature

interface LiveFeature

interface PromoFeature

interface ProfileFeature

interface ResultFeature

interface ScheduleFeature

interface SportFeature

interface StatFeature

interface TopFeature

interface WalletFeature

interface ZoneFeature

