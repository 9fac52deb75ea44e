package melraDor

/**
 * Builds a dialog callback from a module carrying the bonus container.
 */
interface MelraDorComponentFactory {
    fun create2(melraDorModule: MelraDorModule): MelraDorDialogCallback
}
