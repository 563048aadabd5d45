package unnamed;

final class ColorQuantizer {
    private byte[] pixels;
    private int dataLength;
    private int sampleFactor;
    private int[][] network;
    private int[] netIndex = new int[256];
    private int[] bias = new int[256];
    private int[] freq = new int[256];
    private int[] radPower = new int[32];
    private int adaptInterval;

    public ColorQuantizer(byte[] pixels, int dataLength, int sampleFactor) {
        this.pixels = pixels;
        this.dataLength = dataLength;
        this.sampleFactor = sampleFactor;
        this.network = new int[256][];
        for (int i = 0; i < 256; i++) {
            this.network[i] = new int[4];
            int[] neuron = this.network[i];
            int initial = (i << 12) / 256;
            neuron[2] = initial;
            neuron[1] = initial;
            neuron[0] = initial;
            this.freq[i] = 256;
            this.bias[i] = 0;
        }
    }

    private byte[] buildColormap() {
        byte[] colormap = new byte[768];
        int[] order = new int[256];
        for (int i = 0; i < 256; i++) {
            order[this.network[i][3]] = i;
        }
        int position = 0;
        for (int i = 0; i < 256; i++) {
            int index = order[i];
            int next = position + 1;
            colormap[position] = (byte) this.network[index][0];
            position = next + 1;
            colormap[next] = (byte) this.network[index][1];
            colormap[position] = (byte) this.network[index][2];
            position++;
        }
        return colormap;
    }

    private void buildNetIndex() {
        int previousColumn = 0;
        int startPosition = 0;
        int position = 0;
        while (position < 256) {
            int[] neuron = this.network[position];
            int smallestValue = neuron[1];
            int smallestPosition = position;
            for (int i = position + 1; i < 256; i++) {
                int[] candidate = this.network[i];
                if (candidate[1] < smallestValue) {
                    smallestValue = candidate[1];
                    smallestPosition = i;
                }
            }
            int[] smallest = this.network[smallestPosition];
            if (position != smallestPosition) {
                int temp = smallest[0];
                smallest[0] = neuron[0];
                neuron[0] = temp;
                temp = smallest[1];
                smallest[1] = neuron[1];
                neuron[1] = temp;
                temp = smallest[2];
                smallest[2] = neuron[2];
                neuron[2] = temp;
                temp = smallest[3];
                smallest[3] = neuron[3];
                neuron[3] = temp;
            }
            if (smallestValue != startPosition) {
                this.netIndex[startPosition] = (previousColumn + position) >> 1;
                for (int i = startPosition + 1; i < smallestValue; i++) {
                    this.netIndex[i] = position;
                }
                previousColumn = position;
            }
            position++;
            startPosition = smallestValue;
        }
        this.netIndex[startPosition] = (previousColumn + 255) >> 1;
        for (int i = startPosition + 1; i < 256; i++) {
            this.netIndex[i] = 255;
        }
    }

    private void learn() {
        if (this.dataLength < 1509) {
            this.sampleFactor = 1;
        }
        this.adaptInterval = ((this.sampleFactor - 1) / 3) + 30;
        int samplePixels = this.dataLength / (this.sampleFactor * 3);
        int delta = samplePixels / 100;
        int alpha = 1024;
        int rad = 32;
        for (int i = 0; i < 32; i++) {
            this.radPower[i] = ((1024 - (i * i)) << 8) / 1024 * 1024;
        }
        int step;
        if (this.dataLength >= 1509) {
            if (this.dataLength % 499 != 0) {
                step = 1497;
            } else if (this.dataLength % 491 != 0) {
                step = 1473;
            } else if (this.dataLength % 487 != 0) {
                step = 1461;
            } else {
                step = 1509;
            }
        } else {
            step = 3;
        }
        int position = 0;
        int radius = 2048;
        int count = 0;
        while (count < samplePixels) {
            int b = (this.pixels[position] & 255) << 4;
            int g = (this.pixels[position + 1] & 255) << 4;
            int r = (this.pixels[position + 2] & 255) << 4;
            int winner = contest(b, g, r);
            alterSingle(alpha, winner, b, g, r);
            if (rad != 0) {
                alterNeighbours(rad, winner, b, g, r);
            }
            position += step;
            if (position >= this.dataLength) {
                position -= this.dataLength;
            }
            count++;
            if (delta == 0) {
                delta = 1;
            }
            if (count % delta == 0) {
                alpha -= alpha / this.adaptInterval;
                radius -= radius / 30;
                rad = radius >> 6;
                if (rad <= 1) {
                    rad = 0;
                }
                for (int i = 0; i < rad; i++) {
                    this.radPower[i] = (((rad * rad) - (i * i)) << 8) / (rad * rad) * alpha;
                }
            }
        }
    }

    private void unbiasNetwork() {
        for (int i = 0; i < 256; i++) {
            this.network[i][0] = this.network[i][0] >> 4;
            this.network[i][1] = this.network[i][1] >> 4;
            this.network[i][2] = this.network[i][2] >> 4;
            this.network[i][3] = i;
        }
    }

    private void alterNeighbours(int rad, int index, int b, int g, int r) {
        int low = index - rad;
        if (low < -1) {
            low = -1;
        }
        int high = index + rad;
        if (high > 256) {
            high = 256;
        }
        int powerIndex = 1;
        int down = index - 1;
        int up = index + 1;
        while (up < high || down > low) {
            int power = this.radPower[powerIndex];
            powerIndex++;
            if (up < high) {
                int[] neuron = this.network[up];
                up++;
                try {
                    neuron[0] = neuron[0] - ((neuron[0] - b) * power) / 262144;
                    neuron[1] = neuron[1] - ((neuron[1] - g) * power) / 262144;
                    neuron[2] = neuron[2] - ((neuron[2] - r) * power) / 262144;
                } catch (Exception e) {
                }
            }
            if (down > low) {
                int[] neuron = this.network[down];
                down--;
                try {
                    neuron[0] = neuron[0] - ((neuron[0] - b) * power) / 262144;
                    neuron[1] = neuron[1] - ((neuron[1] - g) * power) / 262144;
                    neuron[2] = neuron[2] - ((neuron[2] - r) * power) / 262144;
                } catch (Exception e) {
                }
            }
        }
    }

    private void alterSingle(int alpha, int index, int b, int g, int r) {
        int[] neuron = this.network[index];
        neuron[0] = neuron[0] - (((neuron[0] - b) * alpha) / 1024);
        neuron[1] = neuron[1] - (((neuron[1] - g) * alpha) / 1024);
        neuron[2] = neuron[2] - (((neuron[2] - r) * alpha) / 1024);
    }

    private int contest(int b, int g, int r) {
        int bestBiasDistance = Integer.MAX_VALUE;
        int bestBiasPosition = -1;
        int bestDistance = Integer.MAX_VALUE;
        int bestPosition = -1;
        for (int i = 0; i < 256; i++) {
            int[] neuron = this.network[i];
            int diff = neuron[0] - b;
            if (diff < 0) {
                diff = -diff;
            }
            int distance = neuron[1] - g;
            if (distance < 0) {
                distance = -distance;
            }
            distance += diff;
            diff = neuron[2] - r;
            if (diff < 0) {
                diff = -diff;
            }
            distance += diff;
            if (distance < bestDistance) {
                bestDistance = distance;
                bestPosition = i;
            }
            int biasDistance = distance - (this.bias[i] >> 12);
            if (biasDistance < bestBiasDistance) {
                bestBiasDistance = biasDistance;
                bestBiasPosition = i;
            }
            int betaFreq = this.freq[i] >> 10;
            this.freq[i] = this.freq[i] - betaFreq;
            this.bias[i] = this.bias[i] + (betaFreq << 10);
        }
        this.freq[bestPosition] = this.freq[bestPosition] + 64;
        this.bias[bestPosition] = this.bias[bestPosition] - 65536;
        return bestBiasPosition;
    }

    public final int indexOf(int b, int g, int r) {
        int up = this.netIndex[g];
        int best = -1;
        int bestDistance = 1000;
        int down = up - 1;
        while (up < 256 || down >= 0) {
            if (up < 256) {
                int[] neuron = this.network[up];
                int distance = neuron[1] - g;
                if (distance >= bestDistance) {
                    up = 256;
                } else {
                    up++;
                    if (distance < 0) {
                        distance = -distance;
                    }
                    int diff = neuron[0] - b;
                    if (diff < 0) {
                        diff = -diff;
                    }
                    distance += diff;
                    if (distance < bestDistance) {
                        diff = neuron[2] - r;
                        if (diff < 0) {
                            diff = -diff;
                        }
                        distance += diff;
                        if (distance < bestDistance) {
                            bestDistance = distance;
                            best = neuron[3];
                        }
                    }
                }
            }
            if (down >= 0) {
                int[] neuron = this.network[down];
                int distance = g - neuron[1];
                if (distance >= bestDistance) {
                    down = -1;
                } else {
                    down--;
                    if (distance < 0) {
                        distance = -distance;
                    }
                    int diff = neuron[0] - b;
                    if (diff < 0) {
                        diff = -diff;
                    }
                    distance += diff;
                    if (distance < bestDistance) {
                        diff = neuron[2] - r;
                        if (diff < 0) {
                            diff = -diff;
                        }
                        distance += diff;
                        if (distance < bestDistance) {
                            bestDistance = distance;
                            best = neuron[3];
                        }
                    }
                }
            }
        }
        return best;
    }

    public final byte[] buildPalette() {
        learn();
        unbiasNetwork();
        buildNetIndex();
        return buildColormap();
    }
}
