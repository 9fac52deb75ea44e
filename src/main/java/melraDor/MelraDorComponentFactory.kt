/*
 * Declares how a MelraDorModule becomes a dialog-configuring callback.
 */
package melraDor

interface MelraDorComponentFactory {
    fun melraDorComponent(melraDorModule: MelraDorModule): MelraDorDialogCallback
}
