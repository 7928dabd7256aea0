#include "xbee.hpp"
#include <algorithm>
#include <cerrno>
#include <cstdlib>
#include <cstring>
#include <fcntl.h>
#include <poll.h>
#include <stdexcept>
#include <termios.h>
#include <unistd.h>

XBee::XBee(int uart) {
  std::string n = std::to_string(uart);
  const char *env = getenv(("XBEE_UART" + n).c_str());
  std::string path = env ? env : "/dev/ttyS" + n;
  m_fd = open(path.c_str(), O_RDWR | O_NOCTTY);
  if (m_fd < 0)
    throw std::runtime_error(path + ": " + strerror(errno));
  setBaudRate();
}

XBee::~XBee() { close(m_fd); }

bool XBee::dataAvailable(unsigned int millis) {
  pollfd p = {m_fd, POLLIN, 0};
  return poll(&p, 1, millis) > 0;
}

int XBee::readData(char *buff, unsigned int bufflen) {
  return dataAvailable(0) ? std::max<int>(read(m_fd, buff, bufflen), 0) : 0;
}

std::string XBee::readDataStr(int len) {
  std::string s(len, 0);
  s.resize(readData(&s[0], len));
  return s;
}

int XBee::writeData(char *buff, unsigned int bufflen) {
  int n = write(m_fd, buff, bufflen);
  tcdrain(m_fd);
  return n;
}

int XBee::writeDataStr(std::string buff) { return writeData(&buff[0], buff.size()); }

int XBee::setBaudRate(int baudRate) {
  static const int rates[][2] = {{1200, B1200},   {2400, B2400},   {4800, B4800},
                                 {9600, B9600},   {19200, B19200}, {38400, B38400},
                                 {57600, B57600}, {115200, B115200}};
  termios t;
  for (auto &r : rates)
    if (r[0] == baudRate && !tcgetattr(m_fd, &t)) {
      cfmakeraw(&t);
      t.c_cflag |= CLOCAL | CREAD;
      cfsetspeed(&t, r[1]);
      return tcsetattr(m_fd, TCSANOW, &t);
    }
  return -1;
}

bool XBee::commandMode(std::string atCommand, int maximum_response_size) {
  writeDataStr(atCommand);
  std::string reply;
  int wait = 2000;
  while ((int)reply.size() < maximum_response_size && dataAvailable(wait)) {
    std::string part = readDataStr(maximum_response_size - reply.size());
    if (part.empty())
      break;
    reply += part;
    wait = 100;
  }
  return reply.find("OK") != std::string::npos;
}

std::string XBee::stringCR2LF(std::string input) {
  std::replace(input.begin(), input.end(), '\r', '\n');
  return input;
}
