package livebetting

class LiveRepository
