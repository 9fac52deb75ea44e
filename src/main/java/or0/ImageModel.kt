package or0

import models.TransportFileState

/** What Glide loads for an image in [file]'s state: its file once loaded, nothing before. */
fun getImageModel(file: TransportFileState): Any? = (file as? TransportFileState.Loaded)?.file
