// A stand-in for the file chooser library's ChosenFile (package filechooser), not the real library:
// no registry serves it. It holds the path of the local copy FileChooser made of the picked file.
package filechooser

class ChosenFile(val filePath: String)
