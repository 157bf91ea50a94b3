// A stand-in for the file chooser library's listener (package filechooser), not the real library:
// no registry serves it. FileChooser reports the chosen file or an error message through it.
package filechooser

interface FileChooserListener {
    fun onFileChosen(chosenFile: ChosenFile)

    fun onError(message: String?)
}
